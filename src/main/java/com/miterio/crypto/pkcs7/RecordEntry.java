/*
 * Holds one SEQUENCE of a count, the issuer and serial key, an algorithm and an OCTET STRING
 * payload, with no optional fields. readData and writeBody handle the four fields in the same
 * fixed order, so every field must be set before writing. RecordList creates one for each decoded
 * element.
 */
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
 * <pre>
 * {@code RecEntry ::= SEQUENCE{
 *          count                  INTEGER,
 *          entryKey               IssuerAndSerial,
 *          entryBody              CertAlgorithm,
 *          entryPayload           OCTET STRING
 *    }}
 * </pre>
 */
public final class RecordEntry extends EncodedValue {
    private AsnInteger count;
    private IssuerAndSerial entryKey;
    private CertAlgorithm entryBody;
    private BytesValue entryPayload;

    /**
     * Constructs with values. The count is always written as 0.
     */
    public RecordEntry(int cnt, IssuerAndSerial key, CertAlgorithm body, byte[] encValue) {
        // encValue is wrapped as the payload OCTET STRING, and the key and algorithm are stored as
        // given.
        count = new AsnInteger(0);
        entryKey = key;
        entryBody = body;
        entryPayload = new BytesValue(encValue);
    }

    private RecordEntry(Tag lcTag, AsnInputStream inStream) throws CodedException, IOException {
        super(lcTag, inStream, SEQUENCE_TAG);
    }

    /**
     * Decodes from a stream.
     *
     * @param inStream AsnInputStream
     * @throws CodedException
     * @throws IOException
     */
    public RecordEntry(AsnInputStream inStream) throws CodedException, IOException {
        super(inStream, SEQUENCE_TAG);
    }

    /***
     * Reads children via inStream.
     *
     */
    @Override
    protected final void readData(AsnInputStream inStream) throws CodedException, IOException {
        // No tag peeks are needed, because all four fields are mandatory and read in schema order.
        count = new AsnInteger(inStream);
        entryKey = new IssuerAndSerial(inStream);
        entryBody = new CertAlgorithm(inStream);
        entryPayload = new BytesValue(inStream);
    }

    /**
     * Writes children via out.
     *
     */
    @Override
    public final void writeBody(Sink out) throws IOException {
        // All four fields are written unconditionally, in readData's order.
        count.writeTo(out);
        entryKey.writeTo(out);
        entryBody.writeTo(out);
        entryPayload.writeTo(out);
    }

    private RecordEntry(AsnInputStream inStream, Tag lcTag) throws CodedException, IOException {
        super(inStream, lcTag);
    }

    private int getCount() {
        return count.serialize().intValue();
    }

    private IssuerAndSerial getEntryKey() {
        return entryKey;
    }

    private CertAlgorithm getEntryBody() {
        return entryBody;
    }

    /**
     * Bytes of the OCTET STRING payload.
     */
    public final byte[] getPayload() {
        // Contents of the fourth field, obtained by serializing its BytesValue.
        return entryPayload.serialize();
    }
}
