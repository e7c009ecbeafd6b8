/*
 * Represents a NameHolder of policies, optionally followed by a SequenceExtension of qualifiers,
 * under a class-wide AlgorithmId resolved once at class load. readData always reads the policies
 * first and stops if isSkippable reports nothing more. writeBody writes the policies, then the
 * qualifiers only when present, so a value decoded without qualifiers is written back without
 * them.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.PublicKeyInfo;
import com.miterio.attribute.NameHolder;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.SeededRandom;
import app.ui.StringDecoder;

import java.io.IOException;

public final class CertificatePoliciesExtension extends EncodedValue
implements Encodable {
	private static final AlgorithmId oid;

	static {
		int seedInt = SeededRandom.nextInt();
		// 21927 and -21928 are bitwise complements, so key is seedInt XOR 21927, narrowed to a
		// short.
		short key = (short) ((seedInt & 21927) | (~seedInt & -21928));
		String encodedData = "";
		// decryptFirst turns the literal and the key into the identifier text that the registry
		// resolves.
		String decodedString = StringDecoder.decryptFirst(encodedData, key);
		oid = AlgorithmRegistry.fromOid(decodedString);
	}

	private CertificatePoliciesExtension(PublicKeyInfo data) throws CodedException, IOException {
		this(new AsnInputStream(data.getPublicKeyBytes()));
	}

	/**
	 * writeBody dereferences policies with no null check, so policies must be set; qualifiers may
	 * be null.
	 */
	private CertificatePoliciesExtension(NameHolder policies, SequenceExtension qualifiers) {
		this.policies = policies;
		this.qualifiers = qualifiers;
	}

	private static AlgorithmId getDefaultOid() {
		return oid;
	}

	@Override
	public final AlgorithmId getOid() {
		return oid;
	}

	private NameHolder getPolicies() {
		return this.policies;
	}

	private SequenceExtension getQualifiers() {
		return this.qualifiers;
	}

	@Override
	protected final void readData(AsnInputStream input) throws CodedException, IOException {
		this.policies = new NameHolder(input);
		if (isSkippable(input)) {
			return;
		}
		this.qualifiers = new SequenceExtension(input);
	}

	private CertificatePoliciesExtension(AsnInputStream input) throws CodedException, IOException {
		super(input, TAG);
	}

	private CertificatePoliciesExtension(AsnInputStream input, Tag tag) throws CodedException, IOException {
		super(input, tag);
	}

	private NameHolder policies;
	private SequenceExtension qualifiers;

	private CertificatePoliciesExtension(Tag tag, AsnInputStream input) throws CodedException, IOException {
		super(tag, input, TAG);
	}

	@Override
	protected final void writeBody(Sink output) throws IOException {
		this.policies.writeTo(output);
		if (!(this.qualifiers == null)) {
			this.qualifiers.writeTo(output);
		}
	}
}
