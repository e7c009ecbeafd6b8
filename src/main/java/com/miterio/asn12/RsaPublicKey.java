/*
 * Reads and writes a two-element ASN.1 value: an INTEGER followed by a byte-string value, in that
 * fixed order. Both elements are mandatory in readData and writeBody. The accessors and writeBody
 * use the fields without null checks, so an instance must be parsed or constructed with both
 * before use.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.math.BigInteger;

public final class RsaPublicKey extends EncodedValue {
	private AsnInteger mod;
	private BytesValue pub;

	private RsaPublicKey(Tag tag, AsnInputStream asnInputStream) throws CodedException, IOException {
		super(tag, asnInputStream, TAG);
	}

	public RsaPublicKey(AsnInputStream asnInputStream) throws CodedException, IOException {
		super(asnInputStream, TAG);
	}

	private RsaPublicKey(AsnInputStream asnInputStream, Tag tag) throws CodedException, IOException {
		super(asnInputStream, tag);
	}

	/**
	 * Wraps the integer and the bytes directly, without parsing.
	 */
	private RsaPublicKey(BigInteger bigInteger, byte[] bArr) {
		this.mod = new AsnInteger(bigInteger);
		this.pub = new BytesValue(bArr);
	}

	private BigInteger serialize() {
		return this.mod.serialize();
	}

	private byte[] getKeyBytes() {
		return this.pub.serialize();
	}

	@Override
	protected final void readData(AsnInputStream asnInputStream) throws CodedException, IOException {
		this.mod = new AsnInteger(asnInputStream);
		this.pub = new BytesValue(asnInputStream);
	}

	@Override
	protected final void writeBody(Sink i) throws IOException {
		this.mod.writeTo(i);
		this.pub.writeTo(i);
	}
}
