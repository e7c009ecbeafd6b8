package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;

import java.io.IOException;

/**
 * Content encrypted with a fresh key that is itself encrypted for each recipient:
 * <pre>
 * EnvelopedData ::= SEQUENCE {
 *     version               INTEGER,
 *     recipientInfos        SET OF RecipientInfo,
 *     encryptedContentInfo  EncryptedContentInfo }
 * </pre>
 */
public final class EnvelopedData extends EncodedValue {

    private AsnInteger version;
    private RecordList recipients;
    private EncryptedContentInfo content;

    public EnvelopedData(RecordList recipients, EncryptedContentInfo content) {
        super(TAG);
        this.version = new AsnInteger(0);
        this.recipients = recipients;
        this.content = content;
    }

    /** Reads the value from inside the explicit tag of a ContentInfo. */
    public EnvelopedData(Tag explicitTag, AsnInputStream in) throws CodedException, IOException {
        super(explicitTag, in, TAG);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        version = new AsnInteger(in);
        recipients = new RecordList(in);
        content = new EncryptedContentInfo(in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        version.writeTo(out);
        recipients.writeTo(out);
        content.writeTo(out);
    }

    public RecordList getRecipients() {
        return recipients;
    }

    public EncryptedContentInfo getContent() {
        return content;
    }
}
