/*
 * Holds a DigestInfo, a byte string and an optional integer, read and written in that fixed order.
 * The integer is written only when present, and getExtraSize() reports 1 when it is absent.
 */
package com.miterio.keyvault;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.pki.cms.DigestInfo;

import java.io.IOException;

public final class FilterEntry extends EncodedValue {
    private DigestInfo header;
    private BytesValue data3;
    private AsnInteger extra;

    private FilterEntry(Tag tag, AsnInputStream asn1InputStream) throws CodedException, IOException {
        super(tag, asn1InputStream, TAG);
    }

    public FilterEntry(AsnInputStream asn1InputStream) throws CodedException, IOException {
        super(asn1InputStream, TAG);
    }

    private FilterEntry(AsnInputStream inputStream, Tag buffer) throws CodedException, IOException {
        super(inputStream, buffer);
    }

    /**
     * Leaves extra null, so getExtraSize() reports 1 and writeBody omits the integer.
     */
    private FilterEntry(DigestInfo header, byte[] data2) {
        this.header = header;
        this.data3 = new BytesValue(data2);
    }

    public FilterEntry(DigestInfo header, byte[] data2, int extraSize) {
        this.header = header;
        this.data3 = new BytesValue(data2);
        this.extra = new AsnInteger(1024);
    }

    @Override
    protected final void readData(AsnInputStream inputStream) throws CodedException, IOException {
        this.header = new DigestInfo(inputStream);
        this.data3 = new BytesValue(inputStream);
        // The integer is optional. When isSkippable holds it is not read, and extra stays null.
        if (!this.isSkippable(inputStream)) {
            this.extra = new AsnInteger(inputStream);
        }
    }

    @Override
    public final void writeBody(Sink out) throws IOException {
        // The write order must match readData, because the fields are read by position.
        this.header.writeTo(out);
        this.data3.writeTo(out);
        if (this.extra != null) {
            this.extra.writeTo(out);
        }

    }

    public final DigestInfo serialize() {
        return this.header;
    }

    public final byte[] getData2() {
        return this.data3.serialize();
    }

    /**
     * Example: a value decoded with the integer 2048 reports 2048, and one decoded without it
     * reports 1.
     */
    public final int getExtraSize() {
        return this.extra == null ? 1 : this.extra.serialize().intValue();
    }
}
