/*
 * Encodes an identifier paired with a payload whose type depends on that identifier. The static
 * block builds two class-wide identifiers. Under defaultOid the payload is parsed as an IA5String,
 * under alternativeOid as an AlgorithmIdentifier, and under any other identifier as a generic
 * Asn1Element. The String and AlgorithmIdentifier constructors pick the matching identifier
 * themselves, so their output parses back to the same payload type.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.IA5String;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.RandomSource3;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.CodeStrategy;
import app.ui.SystemUtils;

import java.io.IOException;

public final class DirectoryNameExtension extends EncodedValue {
	
	private static final AlgorithmId defaultOid;
	private static final AlgorithmId alternativeOid;

	static {
		int seedInt1 = RandomSource3.nextInt3();
		// -20523 is the complement of 20522, so (~s & ~k) | (s & k) yields ~(seedInt1 XOR 20522).
		int key1 = (~seedInt1 & -20523) | (seedInt1 & 20522);

		int seedInt2 = RandomSource3.nextInt3();
		// Same complement form, giving ~(seedInt2 XOR 31239), narrowed to a short.
		short key2 = (short) ((~seedInt2 & -31240) | (seedInt2 & 31239));

		String encodedString = "";

		String decodedString = SystemUtils.decodeWithOffset(encodedString, (short) key1, key2);

		defaultOid = AlgorithmRegistry.fromOid(decodedString);
		
		int seedInt3 = SeedHolder.getSeedInt();
		// Here the form is (s & ~k) | (~s & k), so key3 is seedInt3 XOR 28893.
		short key3 = (short) ((seedInt3 & -28894) | (~seedInt3 & 28893));

		int[] data = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int offset = 0;

		while (cursor.hasNext()) {
			int currentChar = cursor.nextChar();
			CodeStrategy strategy = CodeStrategy.forCode(currentChar);
			int adjustedValue = strategy.computeShift(currentChar);

			int tripleKey = key3 + key3 + key3;
			// (a & b) + (a | b) equals a + b, so finalValue is 3 * key3 + offset + adjustedValue.
			// For key3 = 4, offset 2 and adjustedValue 1, that is 12 + 2 + 1 = 15.
			int finalValue = (tripleKey & offset) + (tripleKey | offset) + adjustedValue;

			data[offset] = strategy.transform(finalValue);
			++offset;
		}

		String OID = new String(data, 0, offset);
		alternativeOid = AlgorithmRegistry.fromOid(OID);
	}

	private DirectoryNameExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}
	
	public DirectoryNameExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}

	private DirectoryNameExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}

	/**
	 * readData picks the payload type from the identifier alone. A payload that does not match oid
	 * will be read back as whatever type that identifier selects.
	 */
	private DirectoryNameExtension(AlgorithmId oid, Payload value) {
		this.oidHolder = CachedValue.intern(oid);
		this.valueHolder = value;
	}

	private DirectoryNameExtension(String value) {
		this.oidHolder = CachedValue.intern(defaultOid);
		this.valueHolder = new IA5String(value);
	}

	private DirectoryNameExtension(AlgorithmIdentifier payload) {
		this.oidHolder = CachedValue.intern(alternativeOid);
		this.valueHolder = payload;
	}

	private AlgorithmId serialize() {
		return this.oidHolder.serialize();
	}

	private Payload getValue() {
		return this.valueHolder;
	}

	@Override
	protected final void readData(AsnInputStream input) throws CodedException, IOException {
		// The identifier must be read first, because its value decides which parser reads the
		// payload.
		this.oidHolder = new CachedValue(input);
		AlgorithmId oid = this.oidHolder.serialize();
		// Checks defaultOid before alternativeOid. Any other identifier falls back to Asn1Element
		// instead of a specific type.
		this.valueHolder = oid.equals(defaultOid) ? new IA5String(input)
				: oid.equals(alternativeOid) ? new AlgorithmIdentifier(input)
						: new Asn1Element(input);
	}

	@Override
	protected final void writeBody(Sink output) throws IOException {
		this.oidHolder.writeTo(output);
		this.valueHolder.writeTo(output);
	}

	private CachedValue oidHolder;
	private Payload valueHolder;
}
