/*
 * Encodes up to three optional members, an IA5String, an AsnInteger and a GeneralizedTime, each
 * under its own fixed Tag numbered 0, 1 and 2. A class-wide AlgorithmId is resolved once at class
 * load. readData accepts the members only in that order and stops early when isSkippable reports
 * the rest absent. writeBody emits every non-null member in the same order, and the getters return
 * null for missing ones.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.asn1.IA5String;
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
import java.math.BigInteger;
import java.util.Date;

public final class OptionalValuesExtension extends EncodedValue implements Encodable {
	
	private static final AlgorithmId oid;
	private static final Tag stringTag;
	private static final Tag integerTag;
	private static final Tag dateTag;
	
	static {
	    int seedInt1 = RandomSource3.nextInt3();
	    // The masks are complements, so key1 is seedInt1 XOR 10417, narrowed to a short.
	    short key1 = (short) ((seedInt1 & 10417) | (~seedInt1 & -10418));

	    int seedInt2 = RandomSource3.nextInt3();
	    // Likewise, key2 is seedInt2 XOR 5126.
	    short key2 = (short) ((seedInt2 & 5126) | (~seedInt2 & -5127));

	    int[] encodedChars = new int["".length()];
	    StringCursor cursor = new StringCursor("");
	    int index = 0;	    
	    while (cursor.hasNext()) {
	        int character = cursor.nextChar();
	        
	        CodeStrategy strategy = CodeStrategy.forCode(character);
	        int shiftValue = strategy.computeShift(character);
	        
	        int arrayIndex = index % StringDecoder.decodeTable.length;
	        int tableValue = StringDecoder.decodeTable[arrayIndex];

	        // (a | b) & (~a | ~b) equals a XOR b, so this subtracts tableValue XOR (key1 + index *
	        // key2). With tableValue 6 and a sum of 3, it subtracts 5.
	        shiftValue -= (tableValue | (key1 + (index * key2))) & (~tableValue | ~(key1 + (index * key2)));
	        
	        encodedChars[index] = strategy.transform(shiftValue);

	        // (i & 1) + (i | 1) equals i + 1, so index advances by one and ends as the character
	        // count.
	        index = (index & 1) + (index | 1);
	    }
	    oid = AlgorithmRegistry.fromOid(new String(encodedChars, 0, index));
	    
	    // These three tags are shared by readData and writeBody, so the order and numbering of
	    // members must match on both sides.
	    stringTag = new Tag(128, false, 0);
	    integerTag = new Tag(128, false, 1);
	    dateTag = new Tag(128, false, 2);
	}

	private IA5String stringValue;
	private AsnInteger integerValue;
	private GeneralizedTime dateValue;

	private OptionalValuesExtension(PublicKeyInfo spki)  throws CodedException, IOException {
		this(new AsnInputStream(spki.getPublicKeyBytes()));
   }
	
	/**
	 * A null argument leaves its member unset. With all three null, writeBody writes an empty
	 * body.
	 */
	private OptionalValuesExtension(String stringValue, BigInteger integerValue, Date dateValue) {
		if (stringValue != null) {
			this.stringValue = new IA5String(stringValue);
		}
		if (integerValue != null) {
			this.integerValue = new AsnInteger(integerValue);
		}
		if (dateValue != null) {
			this.dateValue = new GeneralizedTime(dateValue);
		}
	}
	
	private static AlgorithmId serialize() {
		return oid;
	}
	
	private String getStringValue() {
		return (this.stringValue == null) ? null : this.stringValue.getString();
	}
	
	private BigInteger getIntegerValue() {
		return (this.integerValue == null) ? null : this.integerValue.serialize();
	}
	
	private Date getDateValue() {
		return (this.dateValue == null) ? null : this.dateValue.serialize();
	}

	private OptionalValuesExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}
	
	private OptionalValuesExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}
	
	private OptionalValuesExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}
	
	@Override
	protected final void readData(AsnInputStream input) throws CodedException, IOException {
		do {
			// The do/while(false) lets break skip straight to the integer check when the first tag
			// is not 128. The string member is then left null.
			if (input.peekTag().getIdentifier() == 128) {
				this.stringValue = new IA5String(stringTag, input);
			} else {
				break;
			}
			if (isSkippable(input)) {
				return;
			}
		} while(false);
		// 129 marks the integer member. If another tag is found, control goes straight to the date
		// member.
		if (input.peekTag().getIdentifier() == 129) {
			this.integerValue = new AsnInteger(integerTag, input);
			if (isSkippable(input)) {
				return;
			}
		}
		// Read with no tag check, so any input left at this point is handed to GeneralizedTime.
		this.dateValue = new GeneralizedTime(dateTag, input);
	}
	
	@Override
	protected final void writeBody(Sink output) throws IOException {
		if (this.stringValue != null) this.stringValue.writeFramed(output, stringTag);
		if (this.integerValue != null) this.integerValue.writeFramed(output, integerTag);
		if (this.dateValue != null) this.dateValue.writeFramed(output, dateTag);
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}
}
