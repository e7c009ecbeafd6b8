package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;

import java.io.IOException;

/**
 * Content encrypted with a key that is not carried with it (e.g. one derived from a password):
 * <pre>
 * EncryptedData ::= SEQUENCE { version INTEGER, encryptedContentInfo EncryptedContentInfo }
 * </pre>
 */
public final class EncryptedData extends EncodedValue {

    private AsnInteger version;
    private EncryptedContentInfo content;

    /** Reads the value from inside the explicit tag of a ContentInfo. */
    public EncryptedData(Tag explicitTag, AsnInputStream in) throws CodedException, IOException {
        super(explicitTag, in, TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        version = new AsnInteger(in);
        content = new EncryptedContentInfo(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        version.writeTo(out);
        content.writeTo(out);
    }

    public EncryptedContentInfo getContent() {
        return content;
    }
}
