package com.miterio.pki.cms;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

/**
 * A digest with the algorithm that made it (what an RSA signature holds, and a PKCS #12 MAC):
 * <pre>
 * DigestInfo ::= SEQUENCE { digestAlgorithm AlgorithmIdentifier, digest OCTET STRING }
 * </pre>
 */
public final class DigestInfo extends EncodedValue {

    private CertAlgorithm algorithm;
    private BytesValue digest;

    public DigestInfo(AlgorithmId algorithm, byte[] digest) {
        super(TAG);
        this.algorithm = new CertAlgorithm(algorithm);
        this.digest = new BytesValue(digest);
    }

    public DigestInfo(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    public DigestInfo(byte[] encoded) throws CodedException, IOException {
        this(new AsnInputStream(encoded));
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        algorithm = new CertAlgorithm(in);
        digest = new BytesValue(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        algorithm.writeTo(out);
        digest.writeTo(out);
    }

    public CertAlgorithm getAlgorithm() {
        return algorithm;
    }

    public byte[] getDigest() {
        return digest.serialize();
    }
}
