/*
 * A NameList specialization that binds its TaggedObject entries to one class-wide algorithm
 * identifier for Encodable. Instances are parsed from a stream or from a PublicKeyInfo's key
 * bytes, or built from an array. All parsing and writing come from NameList.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.NameList;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.asn1.name.TaggedObject;
import app.ui.RandomSource3;
import app.ui.SystemUtils;

import java.io.IOException;

public final class AttributeSequence extends NameList implements Encodable{
	/**
	 * Unlike the stream-only constructor, this one passes no TAG to NameList.
	 */
	private AttributeSequence(Tag tag, AsnInputStream asnInputStream) throws CodedException, IOException {
		super(tag, asnInputStream);
	}

	private AttributeSequence(AsnInputStream asnInputStream) throws CodedException, IOException {
		super(asnInputStream, TAG);
	}

	private AttributeSequence(AsnInputStream asnInputStream, Tag tag) throws CodedException, IOException {
		super(asnInputStream, tag);
	}

	private AttributeSequence(PublicKeyInfo publicKeyInfo) throws CodedException, IOException {
		this(new AsnInputStream(publicKeyInfo.getPublicKeyBytes()));
	}

	private AttributeSequence(TaggedObject[] taggedObjectArr) {
		super(taggedObjectArr);
	}

	/**
	 * Resolved once at class load: decodeWithKey turns a string and a seed-derived key into
	 * identifier text for AlgorithmRegistry.
	 */
	private static final AlgorithmId oid = AlgorithmRegistry.fromOid(SystemUtils.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0xffff97fe)));

	private static AlgorithmId getOidValue() {
		return oid;
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}


}
