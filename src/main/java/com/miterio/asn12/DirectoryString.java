/*
 * Holds a text value in one of four string types, followed by a SequenceOf. readData looks at the
 * next tag to pick the string class, then reads the SequenceOf as a required second part.
 * writeBody writes both in that order and dereferences both fields, so both must be set before
 * writing.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BmpString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.IA5String;
import com.miterio.asn1.SequenceOf;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.TextValue2;
import com.miterio.asn1.Utf8String;
import com.miterio.asn1.VisibleString;

import app.ui.DualKeyDecoder;
import app.ui.SeedGenerator;

import java.io.IOException;

public final class DirectoryString extends EncodedValue {
	private TextValue2 value;
	private SequenceOf encoding;
	
	private DirectoryString(TextValue2 value, SequenceOf encoding) {
		this.value = value;
		this.encoding = encoding;
	}

	public DirectoryString(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}

	private DirectoryString(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}
	
	private DirectoryString(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}

	/**
	 * Returns the plain text of the held value, not its encoding.
	 */
	private String serialize() {
		return this.value.getString();
	}

	private SequenceOf getEncoding() {
		return this.encoding;
	}

	@Override
	protected final void readData(AsnInputStream input) throws CodedException, IOException {
		
		TextValue2 value;
		// These are the universal tag numbers: 12 is UTF8String, 26 is VisibleString, 22 is
		// IA5String and 30 is BMPString. The chosen constructor then reads from the same stream.
		switch(input.peekTag().getIdentifier()) {
		case 12:
			value = new Utf8String(input);
			break;
		case 26:
			value = new VisibleString(input);
			break;
		case 22:
			value = new IA5String(input);
			break;
		case 30:
			value = new BmpString(input);
			break;
		default:
			// Any other tag number aborts with a CodedException that carries the stream position,
			// so value is never assigned for such input.
			throw new CodedException(DualKeyDecoder.decodeString("", (short) (SeedGenerator.getSeedInt() ^ 0x316a), (short) (SeedGenerator.getSeedInt() ^ 0x1a15)), input.getPosition());
		}
		this.value = value;
		
		// Read with no isSkippable check, so a body that ends after the string fails here.
		this.encoding = new SequenceOf(input);
	}
	
	@Override
	protected final void writeBody(Sink output) throws IOException {
		this.value.writeTo(output);
		this.encoding.writeTo(output);
	}
}
