package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.CertAlgorithm;

import java.io.IOException;

/**
 * Content with its digest:
 * <pre>
 * DigestedData ::= SEQUENCE {
 *     version          INTEGER,
 *     digestAlgorithm  AlgorithmIdentifier,
 *     contentInfo      ContentInfo,
 *     digest           OCTET STRING }
 * </pre>
 */
public final class DigestedData extends EncodedValue {

    private AsnInteger version;
    private CertAlgorithm digestAlgorithm;
    private Asn1Choice contentInfo;
    private BytesValue digest;

    /** Reads the value from inside the explicit tag of a ContentInfo. */
    public DigestedData(Tag explicitTag, AsnInputStream in) throws CodedException, IOException {
        super(explicitTag, in, TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        version = new AsnInteger(in);
        digestAlgorithm = new CertAlgorithm(in);
        contentInfo = new Asn1Choice(in);
        digest = new BytesValue(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        version.writeTo(out);
        digestAlgorithm.writeTo(out);
        contentInfo.writeTo(out);
        digest.writeTo(out);
    }
}
