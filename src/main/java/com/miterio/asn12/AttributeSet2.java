/*
 * A constructed ASN.1 container whose children are parsed as RdnValue entries and which reports
 * one class-wide algorithm identifier. It can be parsed from a stream, a byte array or a
 * PublicKeyInfo's key bytes, or built from a List or array. findByOid scans the entries in order
 * and returns the first one whose serialized identifier equals the interned form of the requested
 * identifier.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.rdn.RdnValue;
import com.miterio.asn1.name.PublicKeyInfo;
import app.ui.SeedHolder;
import app.ui.StorageLocator;

import java.io.IOException;
import java.util.List;

public final class AttributeSet2 extends ConstructedValue implements Encodable{
	private static final AlgorithmId oid;

	static {
		int seed = SeedHolder.getSeedInt();
		// Resolved once at class load from StorageLocator.decode with a seed-derived key.
		oid = AlgorithmRegistry.fromOid(StorageLocator.decode("", (short) (seed ^ 13397)));
	}

	private AttributeSet2(Tag tag, AsnInputStream asnInputStream) throws CodedException, IOException {
		super(tag, asnInputStream, TAG);
	}

	private AttributeSet2(AsnInputStream asnInputStream) throws CodedException, IOException {
		super(asnInputStream, TAG);
	}

	private AttributeSet2(AsnInputStream asnInputStream, Tag tag) throws CodedException, IOException {
		super(asnInputStream, tag);
	}

	private AttributeSet2(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
		this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
	}

	private AttributeSet2(List list) {
		super(TAG, list);
	}

	private AttributeSet2(byte[] bArr) throws CodedException, IOException {
		super(new AsnInputStream(bArr), TAG);
	}

	private AttributeSet2(RdnValue[] rdnValueArr) {
		super(TAG, rdnValueArr);
	}

	/**
	 * A linear search that returns null both when there is no entries list and when nothing
	 * matches, so callers cannot tell these two cases apart. With three entries and a match at
	 * index 1, index 0 is checked, i advances, and entry 1 is returned.
	 */
	private RdnValue findByOid(AlgorithmId algorithmId) {
		if (this.entries == null) {
			return null;
		}
		int i = 0;
		while (i < this.entries.size()) {
			RdnValue rdnValue = (RdnValue) this.entries.get(i);
			if (rdnValue.serialize().equals(CachedValue.intern(algorithmId))) {
				return rdnValue;
			}
			// i + 1 by bitwise addition
			int carry = 1;
			while (carry != 0) {
				int sum = i ^ carry;
				carry = (i & carry) << 1;
				i = sum;
			}
		}
		return null;
	}

	private RdnValue getAt(int i) {
		return (RdnValue) this.entries.get(i);
	}

	private RdnValue[] toArray() {
		// With no entries list, this returns an empty array rather than null.
		if (this.entries == null) {
			return new RdnValue[0];
		}
		RdnValue[] rdnValueArr = new RdnValue[this.entries.size()];
		this.entries.toArray(rdnValueArr);
		return rdnValueArr;
	}

	private static AlgorithmId getOidValue() {
		return oid;
	}

	@Override
	protected final Payload parseChild(AsnInputStream asnInputStream) throws CodedException, IOException {
		return new RdnValue(asnInputStream);
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}
}
