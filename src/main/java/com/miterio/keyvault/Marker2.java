/*
 * Decodes and re-encodes a type identifier followed by an optional payload under one fixed tag. It
 * works like CipherStream and SourceStream but recognizes no identifier, so a present payload is
 * always kept as a generic element.
 */
package com.miterio.keyvault;

import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

public final class Marker2 extends EncodedValue {
    private CachedValue kindOf;
    private Payload content;
    private int state;

    public Marker2(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, TAG);
    }

    private Marker2(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    private Marker2(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    /**
     * Returns the state set by readData: 0 or -1.
     */
    private int serialize() {
        return state;
    }

    private AlgorithmId getKindKey() {
        return kindOf.serialize();
    }

    private Payload getContent() {
        return content;
    }

    // values of the state field
    private static int lastIndex = -1;
    private static int flags;
    /**
     * Used both for reading content and for framing it in writeBody, so the two stay symmetric.
     */
    private static final Tag defaultBuffer = new Tag(128, true, 0);

    @Override
    protected final void readData(AsnInputStream in) throws CodedException, IOException {
        this.kindOf = new CachedValue(in);
        int state;
        // State 0 means no payload was read and content is null, so writeBody writes only the
        // identifier. State -1 means content holds the element.
        if (this.isSkippable(in)) {
            state = 0;
        } else {
            this.content = new Asn1Element(defaultBuffer, in);
            state = -1;
        }

        this.state = state;
    }

    @Override
    public final void writeBody(Sink out) throws IOException {
        this.kindOf.writeTo(out);
        if (this.content != null) {
            this.content.writeFramed(out, defaultBuffer);
        }

    }
}
