/*
 * Decodes one entry made of a type identifier, a payload whose parser is chosen by that
 * identifier, and an optional RdnSequence of attributes. readData compares the identifier against
 * six keys resolved in the static block. It stores the parsed payload both in its typed field and
 * in content, and records a kind code from 1 to 6, or 0 for an unknown identifier. The building
 * constructors set these same fields directly. Because one kind holds a NodeList whose elements
 * are Nodes again, entries can nest into a tree.
 */
package com.miterio.keyvault;

import com.miterio.error.ValidationException;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.a.crypto.EncryptedPayload;
import com.miterio.a.crypto.EncryptedPrivateKey;
import com.miterio.rdn.RdnSequence;
import com.miterio.asn1.name.Certificate;
import com.miterio.asn1.name.Certificate2;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.CommonUtils;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import strings.SymbolDecoder;
import strings.TextDecoder;

import java.io.IOException;
import java.util.List;

public final class Node extends EncodedValue {
    private CachedValue kindOf;
    private Payload content;
    private RdnSequence children;
    private int kind;
    private EncryptedPrivateKey text;
    private EncryptedPayload link;
    private SourceStream source;
    private CipherStream cipher;
    private Marker2 marker2;
    private NodeList group;

    private Node(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, TAG);
    }

    public Node(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    private Node(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    /**
     * Each building constructor sets kindOf, the matching typed field, content and kind exactly as
     * readData would for that identifier, so encoding and decoding agree. In each one, content
     * aliases the typed field.
     */
    private Node(CipherStream cipher, List attributes) {
        this.kindOf = CachedValue.intern(keyCipher);
        this.cipher = cipher;
        this.content = cipher;
        this.children = new RdnSequence(attributes);
        this.kind = 4;
    }

    public Node(SourceStream source, List attributes) {
        this.kindOf = CachedValue.intern(keySource);
        this.source = source;
        this.content = source;
        this.children = new RdnSequence(attributes);
        this.kind = 3;
    }

    private Node(NodeList group, List attributes) {
        this.kindOf = CachedValue.intern(keyGroup);
        this.group = group;
        this.content = group;
        this.children = new RdnSequence(attributes);
        this.kind = 6;
    }

    public Node(EncryptedPayload link, List attributes) {
        this.kindOf = CachedValue.intern(keyLink);
        this.link = link;
        this.content = link;
        this.children = new RdnSequence(attributes);
        this.kind = 2;
    }

    private Node(EncryptedPrivateKey text, List attributes) {
        this.kindOf = CachedValue.intern(keyText);
        this.text = text;
        this.content = text;
        this.children = new RdnSequence(attributes);
        this.kind = 1;
    }

    // values of the kind field
    private static int kindText = 1;
    private static int kindLink = 2;
    private static int kindSource = 3;
    private static int kindCipher = 4;
    private static int kindMarker = 5;
    private static int kindGroup = 6;
    private static final Tag defaultBuffer = new Tag(128, true, 0);

    private static int lastIndex = 0;
    private static final AlgorithmId keyText;
    private static final AlgorithmId keyLink;
    private static final AlgorithmId keySource;
    private static final AlgorithmId keyCipher;
    private static final AlgorithmId keyMarker;
    private static final AlgorithmId keyGroup;
    static {
        int textSeed = RandomSource.nextInt();
        int textSeed2 = RandomSource.nextInt();
        keyText = AlgorithmRegistry.fromOid(CommonUtils.decodeText("",
                (short) ((textSeed | 0x35d3) & (~textSeed | ~13779)),
                (short) (~10380 & textSeed2 | ~textSeed2 & 0x288c)));

        short linkBase = (short) (SeedGenerator.getSeedInt() ^ 0x316e);
        int linkSeed = SeedGenerator.getSeedInt();
        short linkOffset = (short) ((linkSeed | 0x68bb) & (~linkSeed | ~26811));
        // The array has one slot per source character. keyIndex counts the slots filled and bounds
        // the String built after the loop.
        int[] keyChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int keyIndex = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            // The strategy is picked per character. Its shift is combined with the running index
            // and two seed-derived offsets, so each output code point depends on its position.
            CodeStrategy codeStrategy = CodeStrategy.forCode(c);
            int shift = codeStrategy.computeShift(c);
            keyChars[keyIndex] = codeStrategy.transform(linkBase + keyIndex + shift - linkOffset);
            keyIndex++;
        }
        keyLink = AlgorithmRegistry.fromOid(new String(keyChars, 0, keyIndex));

        // This is folded the same way: (sourceSeed | 0xffffa625) & (~sourceSeed | ~-23003) equals
        // sourceSeed ^ 0xffffa625, since -23003 is 0xffffa625.
        int sourceSeed = SeededRandom.nextInt();
        keySource = AlgorithmRegistry.fromOid(SymbolDecoder.decode("",
                (short) ((sourceSeed | 0xffffa625) & (~sourceSeed | ~-23003))));
        keyCipher = AlgorithmRegistry.fromOid(TextDecoder.decode("",
                (short) (RandomSource2.nextInt() ^ 0xfffffabe)));

        int markerSeed = SeedHolder.getSeedInt();
        short markerOffset = (short) ((markerSeed | 0x6fd0) & (~markerSeed | ~28624));
        keyChars = new int["".length()];
        cursor = new StringCursor("");
        keyIndex = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(c);
            int shift = codeStrategy.computeShift(c);
            // Here the offset is subtracted three times together with the index, unlike the
            // formula for the link key.
            keyChars[keyIndex] = codeStrategy.transform(shift - (markerOffset + markerOffset + markerOffset + keyIndex));
            keyIndex++;
        }
        keyMarker = AlgorithmRegistry.fromOid(new String(keyChars, 0, keyIndex));

        int groupSeed = BitMixer.getSeedInt();
        short groupOffset = (short) ((groupSeed | 0xfffff444) & (~groupSeed | ~-3004));
        keyChars = new int["".length()];
        cursor = new StringCursor("");
        keyIndex = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodeStrategy codeStrategy = CodeStrategy.forCode(c);
            // Same scheme, with a single offset subtracted together with the index.
            keyChars[keyIndex] = codeStrategy.transform(codeStrategy.computeShift(c) - (groupOffset + keyIndex));
            keyIndex++;
        }
        keyGroup = AlgorithmRegistry.fromOid(new String(keyChars, 0, keyIndex));
    }

    private AlgorithmId getKindKey() {
        return this.kindOf.serialize();
    }

    private Payload getContent() {
        return this.content;
    }

    private RdnSequence getChildren() {
        return this.children;
    }

    @Override
    protected final void readData(AsnInputStream in) throws CodedException, IOException {
        this.kindOf = new CachedValue(in);
        AlgorithmId kindKey = this.kindOf.serialize();
        int kind;
        // The checks run in the fixed order text, link, source, cipher, marker, group, and the
        // first equal key decides the parser.
        if (kindKey.equals(keyText)) {
            this.text = new EncryptedPrivateKey(defaultBuffer, in);
            this.content = this.text;
            kind = 1;
        } else if (kindKey.equals(keyLink)) {
            this.link = new EncryptedPayload(defaultBuffer, in);
            this.content = this.link;
            kind = 2;
        } else if (kindKey.equals(keySource)) {
            this.source = new SourceStream(defaultBuffer, in);
            this.content = this.source;
            kind = 3;
        } else if (kindKey.equals(keyCipher)) {
            this.cipher = new CipherStream(defaultBuffer, in);
            this.content = this.cipher;
            kind = 4;
        } else if (kindKey.equals(keyMarker)) {
            this.marker2 = new Marker2(defaultBuffer, in);
            this.content = this.marker2;
            kind = 5;
        } else if (kindKey.equals(keyGroup)) {
            this.group = new NodeList(defaultBuffer, in);
            this.content = this.group;
            kind = 6;
        } else {
            // An unknown identifier is kept as an opaque element with kind 0 and no typed field
            // set. Every typed getter then returns null, while the element is still written back.
            this.content = new Asn1Element(defaultBuffer, in);
            kind = 0;
        }

        this.kind = kind;
        // The attribute sequence is optional and is read only after the payload. When it is
        // absent, children stays null and writeBody omits it.
        if (!this.isSkippable(in)) {
            this.children = new RdnSequence(in);
        }
    }

    @Override
    public final void writeBody(Sink out) throws IOException {
        this.kindOf.writeTo(out);
        // Written without a null check, because every readData branch and every building
        // constructor sets content.
        this.content.writeFramed(out, defaultBuffer);
        if (this.children != null) {
            this.children.writeTo(out);
        }

    }

    /**
     * Example: a Node decoded with keySource returns 3 here, getSource() parses its bytes, and
     * getCipher() returns null.
     */
    public final int serialize() {
        return this.kind;
    }

    public final EncryptedPrivateKey getText() {
        return this.text;
    }

    public final EncryptedPayload getLink() {
        return this.link;
    }

    /**
     * Returns null when this is not a source entry, or when the SourceStream payload is not raw
     * bytes. A malformed certificate raises ValidationException.
     */
    public final Certificate2 getSource() throws ValidationException {
        return this.source == null ? null : this.source.serialize();
    }

    public final Certificate getCipher() throws ValidationException {
        return this.cipher == null ? null : this.cipher.serialize();
    }

    public final Marker2 getMarker() {
        return this.marker2;
    }

    /**
     * Non-null only for kind 6. Its elements are Nodes, one level deeper.
     */
    public final NodeList getGroup() {
        return this.group;
    }
}
