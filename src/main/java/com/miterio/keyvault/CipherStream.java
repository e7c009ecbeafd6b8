/*
 * Decodes and re-encodes a two-part value: a type identifier followed by an optional payload
 * framed under one fixed tag. readData chooses how to parse the payload by comparing the
 * identifier with typeKey and records the choice in mode. writeBody writes the same two parts back
 * in the same order. Only the typeKey branch keeps the payload as raw bytes, and serialize() turns
 * those bytes into a Certificate; any other payload stays a generic element.
 */
package com.miterio.keyvault;

import com.miterio.error.ValidationException;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.Certificate;

import app.ui.RandomSource2;
import app.ui.StringDecoder;

import java.io.IOException;

public final class CipherStream extends EncodedValue {

    private CachedValue streamType;
    private Payload payload;
    private int mode;

    /**
     * Sets up the same state readData produces for a typeKey element: the interned identifier, the
     * certificate bytes as a BytesValue, and mode 1. This lets serialize() rebuild the
     * Certificate.
     */
    private CipherStream(Certificate certificate) {
        this.streamType = CachedValue.intern(CipherStream.typeKey);
        this.payload = new BytesValue(certificate.encode());
        this.mode = 1;
    }

    public CipherStream(Tag tag, AsnInputStream asn1InputStream) throws CodedException, IOException {
        super(tag, asn1InputStream, TAG);
    }

    private CipherStream(AsnInputStream inputStream) throws CodedException, IOException {
        super(inputStream, TAG);
    }

    private CipherStream(AsnInputStream inputStream, Tag buffer) throws CodedException, IOException {
        super(inputStream, buffer);
    }

    // values of the mode field
    private static int lastIndex = -1;
    private static int flags;
    private static int kindBytes = 1;
    /**
     * Used both when reading the payload and when framing it in writeBody, so a written payload is
     * parsed back under the same tag.
     */
    private static final Tag defaultBuffer = new Tag(128, true, 0);
    /**
     * Resolved once at class load. It is the only identifier that makes readData keep the payload
     * as bytes.
     */
    private static final AlgorithmId typeKey = AlgorithmRegistry.fromOid(StringDecoder.decode("",
            (short) (RandomSource2.nextInt() ^ 0xfffff0bd)));

    private int getMode() {
        return this.mode;
    }

    private AlgorithmId getTypeKey() {
        return this.streamType.serialize();
    }

    private Payload getPayload() {
        return this.payload;
    }

    @Override
    protected final void readData(AsnInputStream inputStream) throws CodedException, IOException {
        this.streamType = new CachedValue(inputStream);
        int mode;
        // When isSkippable holds, no payload is read: payload stays null and mode is 0. writeBody
        // then emits only the identifier, and serialize() returns null.
        if (isSkippable(inputStream)) {
            mode = 0;
        } else if (this.streamType.serialize().equals(CipherStream.typeKey)) {
            this.payload = new BytesValue(CipherStream.defaultBuffer, inputStream);
            mode = 1;
        } else {
            // Any other identifier keeps the payload as an opaque element with mode -1. It is
            // still written back under defaultBuffer, but serialize() returns null for it.
            this.payload = new Asn1Element(CipherStream.defaultBuffer, inputStream);
            mode = -1;
        }

        this.mode = mode;
    }

    @Override
    public final void writeBody(Sink out) throws IOException {
        this.streamType.writeTo(out);
        if (this.payload != null) {
            this.payload.writeFramed(out, CipherStream.defaultBuffer);
        }

    }

    public final Certificate serialize() throws ValidationException {
        if (this.payload == null) {
            return null;
        } else {
            try {
                // Only a BytesValue payload is parsed. Decoding errors from the Certificate
                // constructor come back as ValidationException with the cause attached.
                if (this.payload instanceof BytesValue) {
                    BytesValue bytes = (BytesValue)this.payload;
                    return new Certificate(bytes.serialize());
                } else {
                    return null;
                }
            } catch (IOException e) {
                throw new ValidationException(e);
            } catch (CodedException e) {
                throw new ValidationException(e);
            }
        }
    }
}
