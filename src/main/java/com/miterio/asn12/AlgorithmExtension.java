/*
 * Models an encoded value made of an identifier held in a CachedValue, optionally followed by
 * AlgorithmParams, and tags the type with one class-wide AlgorithmId. The static block builds that
 * identifier once, one character at a time, and resolves it through AlgorithmRegistry.fromOid.
 * readData fills the two fields from a stream in order, and writeBody emits them in the same
 * order. The parameters are left out when they are absent.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.CodeStrategy;
import app.ui.RandomSource;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.io.IOException;

public final class AlgorithmExtension extends EncodedValue
implements Encodable {

	private CachedValue value;
	private AlgorithmParams parameters;

	static {
		int seedInt1 = RandomSource.nextInt();
		// -6659 is the bitwise complement of 6658, so this expression equals seedInt1 XOR 6658,
		// narrowed to 16 bits.
		short key1 = (short) ((seedInt1 & -6659) | (~seedInt1 & 6658));

		int seedInt2 = RandomSource.nextInt();
		short key2 = (short) ((seedInt2 & -13132) | (~seedInt2 & 13131));

		int[] charArray = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int charIndex = 0;

		while (cursor.hasNext()) {
			int character = cursor.nextChar();
			CodeStrategy strategy = CodeStrategy.forCode(character);
			int shift = strategy.computeShift(character);

			short decodedValue = StringDecoder.decodeTable[charIndex % StringDecoder.decodeTable.length];

			// result = key1 + key1
			int result = key1;
			int addend = key1;
			// Adds without the + operator: XOR gives the sum without carries, and AND shifted left
			// gives the carry, repeated until no carry remains. For key1 = 3 the pair (result,
			// addend) goes (3,3) → (0,6) → (6,0), giving 6.
			while (addend != 0) {
				int temp = result ^ addend;
				addend = (result & addend) << 1;
				result = temp;
			}

			// Mixes in the character position so each index gets a different mask. At charIndex 2
			// with key2 = 5, the term adds 10.
			int term1 = result + (charIndex * key2);
			int term2 = decodedValue ^ term1;

			// term2 += shift
			while (shift != 0) {
				int temp = term2 ^ shift;
				shift = (term2 & shift) << 1;
				term2 = temp;
			}

			// The strategy picked from the input character supplies both the shift above and this
			// mapping back to a code point.
			charArray[charIndex] = strategy.transform(term2);

			// Increment charIndex using XOR and AND for steps
			int step = 1;
			// Same carry loop with a step of 1, so charIndex grows by one per character. It ends
			// equal to the number of slots written.
			while (step != 0) {
				int temp = charIndex ^ step;
				step = (charIndex & step) << 1;
				charIndex = temp;
			}
		}

		String finalResult = new String(charArray, 0, charIndex);
		oid = AlgorithmRegistry.fromOid(finalResult);
	}

	private AlgorithmExtension(PublicKeyInfo data) throws CodedException, IOException {
		this(new AsnInputStream(data.getPublicKeyBytes()));
   }

	private AlgorithmExtension(AlgorithmId oid, AlgorithmParams parameters) {
		this.value = CachedValue.intern(oid);
		this.parameters = parameters;
	}

	private static AlgorithmId getDefaultOid() {
		return oid;
	}

	private AlgorithmId getValueOid() {
		// Returns this instance's own identifier, which can differ from the class-wide oid.
		return this.value.serialize();
	}

	private AlgorithmParams getParameters() {
		return this.parameters;
	}

	/**
	 * Assigned once in the static block and shared by every instance. getOid and getDefaultOid
	 * return it whatever identifier the instance's own value holds.
	 */
	private static final AlgorithmId oid;

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

	private AlgorithmExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}

	private AlgorithmExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}

	private AlgorithmExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}

	@Override
	protected final void readData(AsnInputStream input) throws CodedException, IOException {
		// Advances past a tag and a length before the identifier is read.
		input.nextTag();
		input.readLength();
		this.value = new CachedValue(input);
		// When isSkippable is true, parameters stays null, and writeBody then writes only the
		// identifier.
		if (isSkippable(input)) {
			return;
		}
		this.parameters = new AlgorithmParams(input);
	}

	@Override
	protected final void writeBody(Sink output) throws IOException {
		this.value.writeTo(output);
		if (!(this.parameters == null)) {
			this.parameters.writeTo(output);
		}
	}
}
