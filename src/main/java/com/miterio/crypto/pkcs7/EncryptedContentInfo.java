package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

/**
 * Encrypted content and how it was encrypted:
 * <pre>
 * EncryptedContentInfo ::= SEQUENCE {
 *     contentType                 ContentType,
 *     contentEncryptionAlgorithm  AlgorithmIdentifier,
 *     encryptedContent            [0] IMPLICIT OCTET STRING OPTIONAL }
 * </pre>
 */
public final class EncryptedContentInfo extends EncodedValue {

    private static final Tag CONTENT_TAG = new Tag(128, false, 0);

    private CachedValue contentType;
    private CertAlgorithm algorithm;
    private BytesValue encryptedContent;

    public EncryptedContentInfo(AlgorithmId contentType, CertAlgorithm algorithm, byte[] encryptedContent) {
        super(TAG);
        this.contentType = CachedValue.intern(contentType);
        this.algorithm = algorithm;
        this.encryptedContent = encryptedContent == null ? null : new BytesValue(encryptedContent);
    }

    public EncryptedContentInfo(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        contentType = new CachedValue(in);
        algorithm = new CertAlgorithm(in);
        if (!isSkippable(in)) {
            encryptedContent = new BytesValue(in, CONTENT_TAG);
        }
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        contentType.writeTo(out);
        algorithm.writeTo(out);
        if (encryptedContent != null) {
            encryptedContent.writeWithType(out, CONTENT_TAG);
        }
    }

    public CertAlgorithm getAlgorithm() {
        return algorithm;
    }

    /** The encrypted bytes; null when the content is carried elsewhere. */
    public byte[] getEncryptedContent() {
        return encryptedContent == null ? null : encryptedContent.serialize();
    }
}
