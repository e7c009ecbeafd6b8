/*
 * Reads and writes an ASN.1 value made of an optional leading SEQUENCE, read as a DirectoryString,
 * followed by one string element whose universal tag selects UTF8String, IA5String, VisibleString
 * or BMPString. The stream constructors hand parsing to EncodedValue, and readData fills the two
 * fields. writeBody emits whichever fields are set, in the same order. The two-argument field
 * constructor builds a value directly without parsing.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BmpString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.IA5String;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.TextValue2;
import com.miterio.asn1.Utf8String;
import com.miterio.asn1.VisibleString;
import app.ui.CodeStrategy;
import app.ui.SeedHolder;
import app.ui.StringCursor;

import java.io.IOException;

public final class AlgorithmIdentifier extends EncodedValue{
	private DirectoryString algorithmInfo;
	private TextValue2 parameters;

	private AlgorithmIdentifier(Tag tag, AsnInputStream asnInputStream) throws CodedException, IOException {
		super(tag, asnInputStream, TAG);
	}

	public AlgorithmIdentifier(AsnInputStream asnInputStream) throws CodedException, IOException {
		super(asnInputStream, TAG);
	}

	private AlgorithmIdentifier(AsnInputStream asnInputStream, Tag tag) throws CodedException, IOException {
		super(asnInputStream, tag);
	}

	private AlgorithmIdentifier(DirectoryString str, TextValue2 textValue2) {
		this.algorithmInfo = str;
		this.parameters = textValue2;
	}

	private DirectoryString serialize() {
		return this.algorithmInfo;
	}

	/**
	 * Returns null when no string element was read or supplied.
	 */
	private String getParameterString() {
		TextValue2 textValue2 = this.parameters;
		if (textValue2 == null) {
			return null;
		}
		return textValue2.getString();
	}

	@Override
	protected final void readData(AsnInputStream asnInputStream) throws CodedException, IOException {
		TextValue2 ia5String;
		// Identifier 48 is the constructed universal SEQUENCE tag, and only that tag marks the
		// optional leading part. If isSkippable then reports the content may end, parameters stays
		// null.
		if (asnInputStream.peekTag().getIdentifier() == 48) {
			this.algorithmInfo = new DirectoryString(asnInputStream);
			if (isSkippable(asnInputStream)) {
				return;
			}
		}
		// Identifiers 12, 22, 26 and 30 are the universal tags for UTF8String, IA5String,
		// VisibleString and BMPString.
		switch (asnInputStream.peekTag().getIdentifier()) {
			case 12 :
				ia5String = new Utf8String(asnInputStream);
				break;
			case 22 :
				ia5String = new IA5String(asnInputStream);
				break;
			case 26 :
				ia5String = new VisibleString(asnInputStream);
				break;
			case 30 :
				ia5String = new BmpString(asnInputStream);
				break;
			default :
				// Any other tag is rejected. The message text is built one character at a time
				// from seed-derived shift and offset values, then thrown with the current stream
				// position.
				int seedInt = SeedHolder.getSeedInt();
				short shift = (short) (seedInt ^ 31738);
				int seedInt2 = SeedHolder.getSeedInt();
				short offset = (short) (seedInt2 ^ 6378);
				// decode the error message
				int[] codes = new int["".length()];
				StringCursor cursor = new StringCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CodeStrategy strategy = CodeStrategy.forChar(ch);
					codes[count] = strategy.fromCode(strategy.toCode(ch) + (shift + count) - offset);
					count++;
				}
				String message = new String(codes, 0, count);
				throw new CodedException(message, asnInputStream.getPosition());

		}
		this.parameters = ia5String;
	}

	@Override
	protected final void writeBody(Sink i) throws IOException {
		// Null fields are skipped, so a value read without its optional parts writes back without
		// them.
		DirectoryString str = this.algorithmInfo;
		if (str != null) {
			str.writeTo(i);
		}
		TextValue2 textValue2 = this.parameters;
		if (textValue2 != null) {
			textValue2.writeTo(i);
		}
	}
}
