/*
 * Handles an ASN.1 value made of an optional BOOLEAN followed by an INTEGER, and reports a
 * class-wide algorithm identifier through getOid and the static serialize. Instances are parsed
 * from a stream or from a PublicKeyInfo's key bytes, or built with either field or both. The
 * public no-argument constructor leaves both fields null. The accessors fill in defaults for
 * missing fields: false for the flag and -1 for the integer.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.Boolean;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.PublicKeyInfo;
import app.ui.RandomSource3;
import app.ui.ZipUtil;

import java.io.IOException;

public final class BooleanIntPair extends EncodedValue implements Encodable{

	private static final AlgorithmId oid;

	static {
		short shift = (short) (RandomSource3.nextInt3() ^ 0xffffc772);
		int seed = RandomSource3.nextInt3();
		// Two seed-derived shorts are passed to ZipUtil.decodeString, and its result is resolved
		// once at class load.
		oid = AlgorithmRegistry.fromOid(ZipUtil.decodeString("", shift, (short) (seed ^ 0xfffff3eb)));
	}

	private AsnInteger serial;
	private Boolean enabled;

        public BooleanIntPair(){}
    
	private BooleanIntPair(int i) {
		this.serial = new AsnInteger(i);
	}

	private BooleanIntPair(Tag tag, AsnInputStream asnInputStream) throws CodedException, IOException {
		super(tag, asnInputStream, TAG);
	}

	private BooleanIntPair(AsnInputStream asnInputStream) throws CodedException, IOException {
		super(asnInputStream, TAG);
	}

	private BooleanIntPair(AsnInputStream asnInputStream, Tag tag) throws CodedException, IOException {
		super(asnInputStream, tag);
	}

	public BooleanIntPair(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
		this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
	}

	private BooleanIntPair(boolean z) {
		this.enabled = Boolean.valueOf(z);
	}

	private BooleanIntPair(boolean z, int i) {
		this.enabled = Boolean.valueOf(z);
		this.serial = new AsnInteger(i);
	}

	public static AlgorithmId serialize() {
		return oid;
	}

	/**
	 * A missing flag reads as false, the same as an explicit false.
	 */
	private boolean isEnabled() {
		Boolean bool = this.enabled;
		if (bool == null) {
			return false;
		}
		return bool.isTrue();
	}

	/**
	 * Returns -1 when no integer is present, which cannot be told apart from a stored -1.
	 * BigInteger.intValue keeps only the low 32 bits of larger values.
	 */
	private int getSerialValue() {
		AsnInteger asnInteger = this.serial;
		if (asnInteger == null) {
			return -1;
		}
		return asnInteger.serialize().intValue();
	}
	
	@Override
	protected final void readData(AsnInputStream asnInputStream) throws CodedException, IOException {
		// Identifier 1 is the universal BOOLEAN tag. If isSkippable then reports the content may
		// end, serial stays null.
		if (asnInputStream.peekTag().getIdentifier() == 1) {
			this.enabled = new Boolean(asnInputStream);
			if (isSkippable(asnInputStream)) {
				return;
			}
		}
		// Reached with or without a leading boolean, and the INTEGER is then read unconditionally.
		this.serial = new AsnInteger(asnInputStream);
	}

	@Override
	protected final void writeBody(Sink out) throws IOException {
		// Null fields are omitted, so an instance from the no-argument constructor writes an empty
		// body.
		Boolean bool = this.enabled;
		if (bool != null) {
			bool.writeTo(out);
		}
		if (this.serial != null) {
			this.serial.writeTo(out);
		}
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}
}
