/*
 * Holds password-encryption parameters as two algorithm identifiers, a key-derivation header and a
 * cipher body, and converts them to and from their encoded form. Decoding runs through readData,
 * which parses both identifiers in order. It then turns the header's parameters into KdfParams and
 * the body's parameters into an IV. writeBody emits the two identifiers in that same order.
 * Instances built directly from two identifiers leave kdfParams and iv unset.
 */
package com.miterio.cipher;

import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.name.CertAlgorithm;

import java.io.IOException;

public final class EncryptedData extends EncodedValue implements KeyBytes {
    private CertAlgorithm body;
    private CertAlgorithm header;

    private BytesValue iv;
    private KdfParams kdfParams;

    private EncryptedData(AsnInputStream din) throws CodedException, IOException {
        super(din, TAG);
    }

    private EncryptedData(AsnInputStream din, Tag t) throws CodedException, IOException {
        super(din, t);
    }

    private EncryptedData(Tag t, AsnInputStream din) throws CodedException, IOException {
        super(t, din, TAG);
    }

    public EncryptedData(byte[] encoded) throws CodedException, IOException {
        this(new AsnInputStream(encoded));
    }

    public EncryptedData(CertAlgorithm header2, CertAlgorithm body2) {
        this.header = header2;
        this.body = body2;
    }

    private CertAlgorithm getHeader() {
        return this.header;
    }

    @Override
    protected final void readData(AsnInputStream din) throws CodedException, IOException {
        this.header = new CertAlgorithm(din);
        this.body = new CertAlgorithm(din);
        // The header parameters are re-encoded and parsed again so that KdfParams can read them as
        // its own structure; when the header has no parameters, kdfParams stays null.
        Asn1Element p = (Asn1Element) this.header.getParameters();
        if (p != null) {
            this.kdfParams = new KdfParams(p.encode());
        }
        // The body's parameters, when present, are taken as the IV bytes.
        Asn1Element p2 = (Asn1Element) this.body.getParameters();
        if (p2 != null) {
            this.iv = p2.asBytesValue();
        }
    }

    /**
     * Returns the body identifier, from which PasswordCipher.init takes the id that selects its
     * cipher engine.
     */
    public final CertAlgorithm serialize() {
        return this.body;
    }

    @Override
    public final void writeBody(Sink q) throws IOException {
        this.header.writeTo(q);
        this.body.writeTo(q);
    }

    public final KdfParams getKdfParams() {
        return this.kdfParams;
    }

    public final byte[] getIv() {
        return this.iv.serialize();
    }
}
