/*
 * Decodes and re-encodes a type identifier followed by an optional payload under one fixed tag.
 * The payload parser is chosen by comparing the identifier with two keys resolved at class load.
 * One key keeps raw bytes that serialize() turns into a Certificate2; the other keeps an IA5String
 * that getText() returns. Any other identifier keeps the payload as a generic element. mode
 * records which branch ran, and the two building constructors produce the same states as decoding.
 */
package com.miterio.keyvault;

import com.miterio.error.ValidationException;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.IA5String;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.Certificate2;

import strings.CharDecoder;
import app.ui.RandomSource;
import app.ui.SeededRandom;
import strings.TextDecoder;

import java.io.IOException;

public final class SourceStream extends EncodedValue {
    private CachedValue sourceType;
    private Payload source;
    private int mode;

    public SourceStream(Tag tag, AsnInputStream asn1InputStream) throws CodedException, IOException {
        super(tag, asn1InputStream, TAG);
    }

    private SourceStream(AsnInputStream inputStream) throws CodedException, IOException {
        super(inputStream, TAG);
    }

    private SourceStream(AsnInputStream inputStream, Tag buffer) throws CodedException, IOException {
        super(inputStream, buffer);
    }

    /**
     * Mirrors the sourceKey branch of readData: a bytes payload with mode 1.
     */
    public SourceStream(Certificate2 certificate) {
        this.sourceType = CachedValue.intern(SourceStream.sourceKey);
        this.source = new BytesValue(certificate.encode());
        this.mode = 1;
    }

    /**
     * Mirrors the textKey branch: an IA5String payload with mode 2, for which serialize() returns
     * null.
     */
    private SourceStream(String text) {
        this.sourceType = CachedValue.intern(SourceStream.textKey);
        this.source = new IA5String(text);
        this.mode = 2;
    }

    // values of the mode field
    private static int lastIndex = -1;
    private static int flags;
    private static int kindBytes = 1;
    private static int kindText = 2;
    private static final Tag defaultBuffer = new Tag(128, true, 0);
    private static final AlgorithmId sourceKey;
    private static final AlgorithmId textKey;
    static {
        int seed = SeededRandom.nextInt();
        sourceKey = AlgorithmRegistry.fromOid(TextDecoder.decode("",
                (short) ((seed | 0xfffff2e1) & (~seed | ~-3359))));
        int textSeed = RandomSource.nextInt();
        textKey = AlgorithmRegistry.fromOid(CharDecoder.decode("",
                (short) ((textSeed | 0x1a4d) & (~textSeed | ~6733))));
    }

    private int getMode() {
        return this.mode;
    }

    private AlgorithmId getTypeKey() {
        return this.sourceType.serialize();
    }

    private String getText() {
        if (this.source == null) {
            return null;
        } else {
            // Only the text branch yields a string; a bytes or generic payload returns null.
            if (this.source instanceof IA5String) {
                IA5String text = (IA5String)this.source;
                return text.getString();
            }

            return null;
        }
    }

    private Payload getSource() {
        return this.source;
    }

    @Override
    protected final void readData(AsnInputStream inputStream) throws CodedException, IOException {
        this.sourceType = new CachedValue(inputStream);
        // When isSkippable holds, the identifier is not compared at all: source stays null, mode
        // is 0, and writeBody emits only the identifier.
        if (isSkippable(inputStream)) {
            this.mode = 0;
        } else {
            AlgorithmId algorithmId = this.sourceType.serialize();
            if (algorithmId.equals(SourceStream.sourceKey)) {
                this.source = new BytesValue(SourceStream.defaultBuffer, inputStream);
                this.mode = 1;
            } else if (algorithmId.equals(SourceStream.textKey)) {
                this.source = new IA5String(SourceStream.defaultBuffer, inputStream);
                this.mode = 2;
            } else {
                // Unknown identifiers keep the payload as an opaque element with mode -1. It is
                // written back under the same tag, but getText() and serialize() both return null.
                this.source = new Asn1Element(SourceStream.defaultBuffer, inputStream);
                this.mode = -1;
            }

        }
    }

    @Override
    public final void writeBody(Sink out) throws IOException {
        this.sourceType.writeTo(out);
        if (this.source != null) {
            this.source.writeFramed(out, SourceStream.defaultBuffer);
        }

    }

    public final Certificate2 serialize() throws ValidationException {
        if (this.source == null) {
            return null;
        } else {
            try {
                // Example: a value decoded with textKey has mode 2 and an IA5String payload, so
                // this check fails and null is returned, while getText() returns the string.
                if (this.source instanceof BytesValue) {
                    BytesValue bytes = (BytesValue)this.source;
                    return new Certificate2(bytes.serialize());
                } else {
                    return null;
                }
            } catch (IOException e) {
                // Decoding failures in the Certificate2 constructor are rethrown as
                // ValidationException with the cause attached.
                throw new ValidationException(e);
            } catch (CodedException e) {
                throw new ValidationException(e);
            }
        }
    }
}
