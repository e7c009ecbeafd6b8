/*
 * Encodes a pair of GeneralizedTime bounds under startTag and endTag, and carries a class-wide
 * AlgorithmId built once in the static block. readData treats notBefore as optional and always
 * reads notAfter, unless isSkippable reports the body finished after notBefore. writeBody writes
 * each bound only when it is non-null, keeping the start bound before the end bound.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.CodeStrategy;
import app.ui.RandomSource3;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.io.IOException;
import java.util.Date;

public final class ValidityPeriodExtension extends EncodedValue
implements Encodable {
	private static final Tag startTag = new Tag(128, false, 0);
	private static final Tag endTag = new Tag(128, false, 1);
	private static final AlgorithmId oid;
	private GeneralizedTime notBefore;
	private GeneralizedTime notAfter;
	
	static {
		int randomInt = RandomSource3.nextInt3();

		// The masks are complements, so baseKey is randomInt XOR 3056, narrowed to a short.
		short baseKey = (short) ((randomInt & 3056) | (~randomInt & -3057));

		String encodedInput = "";
		int[] characters = new int[encodedInput.length()];
		StringCursor cursor = new StringCursor(encodedInput);

		int charIndex = 0;
		while (cursor.hasNext()) {
			int originalChar = cursor.nextChar();
			CodeStrategy strategy = CodeStrategy.forCode(originalChar);
			int computedShift = strategy.computeShift(originalChar);
			// The modulo reuses the table cyclically when there are more characters than entries.
			short tableValue = StringDecoder.decodeTable[charIndex % StringDecoder.decodeTable.length];
			int offsetKey = baseKey + charIndex;
			// (~a & b) | (~b & a) equals a XOR b. With computedShift 50, tableValue 12 and
			// offsetKey 10, it subtracts 12 XOR 10 = 6, giving 44.
			int modifiedShift = computedShift - ((~offsetKey & tableValue) | (~tableValue & offsetKey));
			characters[charIndex] = strategy.transform(modifiedShift);
			charIndex++;
		}

		String decodedResult = new String(characters, 0, charIndex);
		oid = AlgorithmRegistry.fromOid(decodedResult);
	}
	
	private ValidityPeriodExtension(PublicKeyInfo data) throws CodedException, IOException {
		this(new AsnInputStream(data.getPublicKeyBytes()));
   }
	
	/**
	 * This constructor always sets both bounds, whereas decoding can leave notBefore null.
	 */
	private ValidityPeriodExtension(Date notBefore, Date notAfter) {
		this.notBefore = new GeneralizedTime(notBefore);
		this.notAfter = new GeneralizedTime(notAfter);
	}
	
	private static AlgorithmId getDefaultOid() {
		return oid;
	}
	
	/**
	 * Returns null when the bound was absent from the decoded input.
	 */
	private Date getNotBefore() {
		return (this.notBefore == null) ? null : this.notBefore.serialize();
	}
	
	private Date getNotAfter() {
		return (this.notAfter == null) ? null : this.notAfter.serialize();
	}
	
	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

	@Override
	protected final void readData(AsnInputStream input) throws CodedException, IOException {
		// Identifier 0x80 marks the optional start bound. Without it, parsing goes straight to the
		// end bound.
		if (0x80 == input.peekTag().getIdentifier()) {
			this.notBefore = new GeneralizedTime(input, startTag);
			if (isSkippable(input)) {
				return;
			}
		}
		// Read under endTag with no check of the next tag's identifier.
		this.notAfter = new GeneralizedTime(input, endTag);
	}
	
	@Override
	protected final void writeBody(Sink output) throws IOException {
		if (this.notBefore != null) this.notBefore.writeWithType(output, startTag);
		if (this.notAfter != null) this.notAfter.writeWithType(output, endTag);
	}

	private ValidityPeriodExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}
	
	private ValidityPeriodExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}
	
	private ValidityPeriodExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}
}
