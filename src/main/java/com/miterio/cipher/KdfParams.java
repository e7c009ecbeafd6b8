/*
 * Models key-derivation parameters: a salt, an iteration count, an optional key length and an
 * optional trailing algorithm identifier. readData and writeBody both follow that field order. The
 * optional members are written only when set, so a decoded value writes back the same fields it
 * read.
 */
package com.miterio.cipher;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.CertAlgorithm;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

public final class KdfParams extends EncodedValue {
    private AsnInteger iterations;
    private AsnInteger keyLength;
    private BytesValue salt;
    private CertAlgorithm extra;

    private KdfParams(AsnInputStream din) throws CodedException, IOException {
        super(din, TAG);
    }

    private KdfParams(AsnInputStream din, Tag t) throws CodedException, IOException {
        super(din, t);
    }

    private KdfParams(Tag t, AsnInputStream din) throws CodedException, IOException {
        super(t, din, TAG);
    }

    private KdfParams(byte[] salt2, int iterations2) {
        this(salt2, iterations2, null);
    }

    public KdfParams(byte[] encoded) throws CodedException, IOException {
        this(new AsnInputStream(encoded));
    }

    private KdfParams(byte[] salt2, int iterations2, AlgorithmId extra2) {
        // Only the salt and the iteration count are stored here, so key length and extra stay null
        // and writeBody omits them.
        this.salt = new BytesValue(salt2);
        this.iterations = new AsnInteger(iterations2);
    }

    public KdfParams(byte[] salt2, int iterations2, int keyLength2, AlgorithmId extra2) {
        this.salt = new BytesValue(salt2);
        this.iterations = new AsnInteger(iterations2);
        this.keyLength = new AsnInteger(keyLength2);
        if (extra2 != null) {
            this.extra = new CertAlgorithm(extra2);
        }
    }

    /**
     * A missing key length reads as 0.
     */
    private int getKeyLength() {
        AsnInteger asnInteger = this.keyLength;
        if (asnInteger == null) {
            return 0;
        }
        return asnInteger.serialize().intValue();
    }

    private CertAlgorithm getExtra() {
        return this.extra;
    }

    @Override
    protected final void readData(AsnInputStream din) throws CodedException, IOException {
        this.salt = new BytesValue(din);
        this.iterations = new AsnInteger(din);
        // Optional fields are read only while isSkippable returns false. An INTEGER tag next means
        // a key length, and whatever follows is read as the identifier. Example: salt, 2048, 16
        // stops after 16; salt, 2048, identifier skips the key length and reads the identifier.
        if (!isSkippable(din)) {
            if (din.peekTag().equals(AsnInteger.TAG)) {
                this.keyLength = new AsnInteger(din);
                if (isSkippable(din)) {
                    return;
                }
            }
            this.extra = new CertAlgorithm(din);
        }
    }

    /**
     * Returns the raw salt bytes, not an encoding of the whole structure; PasswordCipher uses it
     * as the salt.
     */
    public final byte[] serialize() {
        return this.salt.serialize();
    }

    @Override
    public final void writeBody(Sink q) throws IOException {
        // Fields go out in the order readData expects them.
        this.salt.writeTo(q);
        this.iterations.writeTo(q);
        AsnInteger asnInteger = this.keyLength;
        if (asnInteger != null) {
            asnInteger.writeTo(q);
        }
        CertAlgorithm certAlgorithm = this.extra;
        if (certAlgorithm != null) {
            certAlgorithm.writeTo(q);
        }
    }

    /**
     * Supplies the iteration count when PasswordCipher re-initialises from decoded parameters.
     */
    public final int getIterations() {
        return this.iterations.serialize().intValue();
    }
}
