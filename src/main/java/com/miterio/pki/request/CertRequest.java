package com.miterio.pki.request;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BitString;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.asn1.name.RsaPublicKeyInfo;
import com.miterio.attribute.NameHolder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A PKCS #10 certificate request, signed by the key that it asks a certificate for:
 * <pre>
 * CertificationRequest ::= SEQUENCE {
 *     certificationRequestInfo  SEQUENCE {
 *         version INTEGER (0), subject Name, subjectPKInfo SubjectPublicKeyInfo,
 *         attributes [0] IMPLICIT SET OF Attribute },
 *     signatureAlgorithm  AlgorithmIdentifier,
 *     signature           BIT STRING }
 * </pre>
 * Made by {@link CertRequestBuilder}.
 */
public final class CertRequest extends EncodedValue {

    private static final Tag ATTRIBUTES_TAG = new Tag(128, true, 0);

    private final Info info;
    private final CertAlgorithm signatureAlgorithm;
    private final BitString signature;

    CertRequest(Info info, CertAlgorithm signatureAlgorithm, byte[] signature) {
        super(TAG);
        this.info = info;
        this.signatureAlgorithm = signatureAlgorithm;
        this.signature = new BitString(signature, 0);
    }

    @Override
    protected void readData(AsnInputStream in) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        info.writeTo(out);
        signatureAlgorithm.writeTo(out);
        signature.writeTo(out);
    }

    /** The part that is signed: CertificationRequestInfo. */
    static final class Info extends EncodedValue {

        private final NameHolder subject;
        private final RsaPublicKeyInfo publicKey;

        Info(NameHolder subject, RsaPublicKeyInfo publicKey) {
            super(TAG);
            this.subject = subject;
            this.publicKey = publicKey;
        }

        @Override
        protected void readData(AsnInputStream in) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected void writeBody(Sink out) throws IOException {
            new AsnInteger(0).writeTo(out);
            subject.writeTo(out);
            publicKey.writeTo(out);
            new NoAttributes().writeWithType(out, ATTRIBUTES_TAG);
        }
    }

    /** The empty attribute set. */
    private static final class NoAttributes extends ConstructedSetValue {

        NoAttributes() {
            super(SET_TAG, new ArrayList());
        }

        @Override
        protected Payload parseChild(AsnInputStream in) throws CodedException, IOException {
            throw new CodedException("no attributes expected", 0);
        }
    }
}
