/*
 * A SET-style container whose children are each parsed as AlgorithmParams, exposed through
 * Encodable with one class-wide algorithm identifier. Entries come from parseChild while a stream
 * is read, from a List or array, or from a PublicKeyInfo whose key bytes are re-read as a nested
 * encoding. The identifier is computed once in the static initializer and shared by every
 * instance.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;
import app.ui.CodeStrategy;
import app.ui.SecureRandomSource;
import app.ui.StringCursor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class AttributeList extends ConstructedSetValue implements Encodable{
	
	private AttributeList(Tag tag, AsnInputStream asnInputStream) throws CodedException, IOException {
		super(tag, asnInputStream, defaultTag2);
	}

	private AttributeList(AsnInputStream asnInputStream) throws CodedException, IOException {
		super(asnInputStream, defaultTag2);
	}

	private AttributeList(AsnInputStream asnInputStream, Tag tag) throws CodedException, IOException {
		super(asnInputStream, tag);
	}

	private AttributeList(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
		this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
	}

	/**
	 * The raw List is stored unchecked. getAt and toArray treat every entry as AlgorithmParams, so
	 * any other element type fails only when it is accessed.
	 */
	private AttributeList(List list) {
		super(defaultTag2);
		this.entries = list;
	}

	private AttributeList(AlgorithmParams[] algorithmParamsArr) {
		super(defaultTag2);
		// Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
		// show through entries.
		this.entries = Arrays.asList(algorithmParamsArr);
	}
	
	private AlgorithmParams getAt(int i) {
		return (AlgorithmParams) this.entries.get(i);
	}

	private static final AlgorithmId oid;

	static {
		// The identifier text is produced by lowering each character's code by a seed-derived
		// shift plus its index, then resolved through AlgorithmRegistry.
		short shift = (short) (SecureRandomSource.nextInt2() ^ 0x4052);
		int[] codes = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CodeStrategy strategy = CodeStrategy.forChar(ch);
			codes[count] = strategy.fromCode(strategy.toCode(ch) - (shift + count));
			count++;
		}
		oid = AlgorithmRegistry.fromOid(new String(codes, 0, count));
	}

	private static AlgorithmId getOidValue() {
		return oid;
	}
		
	private AlgorithmParams[] toArray() {
		// With no entries list, this returns an empty array rather than null.
		if (this.entries == null) {
			return new AlgorithmParams[0];
		}
		AlgorithmParams[] algorithmParamsArr = new AlgorithmParams[this.entries.size()];
		this.entries.toArray(algorithmParamsArr);
		return algorithmParamsArr;
	}


	@Override
	protected final Payload parseChild(AsnInputStream asnInputStream) throws CodedException, IOException {
		return new AlgorithmParams(asnInputStream);
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}


}
