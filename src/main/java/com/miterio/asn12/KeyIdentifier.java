/*
 * Wraps a byte-string ASN.1 value and exposes its content bytes and a class-wide algorithm
 * identifier. PrivateKeyInfo uses getOidValue to find a matching certificate extension, then
 * parses that extension's key bytes through the public PublicKeyInfo constructor.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;
import app.ui.RandomSource3;
import app.ui.StorageLocator;

import java.io.IOException;

public final class KeyIdentifier extends BytesValue implements Encodable {

	private static final AlgorithmId oid;

	static {
		int seed = RandomSource3.nextInt3();
		// The key passed to StorageLocator.decode is the seed XORed with the bitwise complement of
		// 0x7504.
		oid = AlgorithmRegistry.fromOid(StorageLocator.decode("", (short) (seed ^ ~0x7504)));
	}

	private KeyIdentifier(Tag tag, AsnInputStream in) throws CodedException, IOException {
		super(tag, in);
	}

	private KeyIdentifier(AsnInputStream in) throws CodedException, IOException {
		super(in, TAG);
	}

	private KeyIdentifier(AsnInputStream in, Tag tag) throws CodedException, IOException {
		super(in, tag);
	}

	public KeyIdentifier(PublicKeyInfo pki) throws CodedException, IOException {
		this(new AsnInputStream(pki.getPublicKeyBytes()));
	}

	private KeyIdentifier(byte buff[]) {
		super(buff);
	}

	public static AlgorithmId getOidValue() {
		return oid;
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

	/**
	 * Returns whatever getData yields for the parsed or supplied bytes.
	 */
	public final byte[] getEncodedBytes() {
		return this.getData();
	}

}
