/*
 * Wraps one content value behind a content type identifier, decoding it from DER and writing it
 * back. Six identifiers are resolved once in the static block. readData compares the decoded
 * identifier against them in turn to choose which typed field to build and to set kind, while the
 * value constructors set the identifier, field and kind directly. Every path that fills a typed
 * field also points value at it, so writeBody and the null checks in getItems and getEntries work
 * from value alone. Kinds 2 and 4 expose the certificates and CRLs of the nested set, and the
 * lookups match an item's key info against those certificates.
 */
package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.crypto.cert.CertificateSet;
import com.miterio.attribute.NameHolder;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;
import com.miterio.asn1.name.Certificate2;
import com.miterio.asn1.name.TbsList;

import decoder.CharCodec;
import decoder.CharIterator;
import decoder.MaskSource;
import decoder.OffsetSource;
import decoder.PatternDecoder;
import decoder.SaltSource;
import decoder.SeedSource;
import decoder.ShiftSource;
import app.ui.StringDecoder;
import decoder.StringUnmasker;
import decoder.TableDecoder;
import decoder.TextDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A content type identifier followed by content under an explicit {@code [0]} tag.
 *
 * <p>
 * The content type selects one of six kinds (1 to 6):
 *
 * <pre>
 * {@code Asn1Choice ::= SEQUENCE {
 *          contentType   OBJECT IDENTIFIER,
 *          content       [0] EXPLICIT ANY OPTIONAL
 *  }}
 * </pre>
 */
public final class Asn1Choice extends EncodedValue {
    /**
     * Frames the content in both readData and writeBody, so a value written here is read back
     * under the same tag.
     */
    private static final Tag contentTag = new Tag(128, true, 0);
    private static final AlgorithmId typeOidA;
    private static final AlgorithmId typeOidB;
    private static final AlgorithmId typeOidC;
    private static final AlgorithmId typeOidD;
    private static final AlgorithmId typeOidE;
    private static final AlgorithmId typeOidF;
    /**
     * getItems and getEntries switch on the literals 2 and 4 rather than on these fields, so
     * kindTwo and kindFour must keep those values for the two to agree.
     */
    private static int kindOne = 1;
    private static int kindTwo = 2;
    private static int kindThree = 3;

    private static int kindFour = 4;
    private static int kindFive = 5;
    private static int kindSix = 6;
    /**
     * Stays 0 for a decoded instance whose content is absent, because readData returns before any
     * branch assigns it.
     */
    private int kind;

    static {
        // Runs once at class load. Each of the six identifiers is resolved through
        // AlgorithmRegistry.fromOid, and readData and the value constructors use exactly these
        // objects, so on decode an identifier not among them is rejected.
        int mask = MaskSource.value();
        typeOidA = AlgorithmRegistry.fromOid(StringDecoder.decode("", (short) (~-25297 & mask | ~mask & ~0x62d0)));
        int salt = SaltSource.value();
        typeOidB = AlgorithmRegistry.fromOid(TableDecoder.decode("", (short) ((salt | 0x4804) & (~salt | ~18436))));
        typeOidC = AlgorithmRegistry.fromOid(TextDecoder.decode("",
                (short) (SaltSource.value() ^ 0x63c1)));
        int seed = SeedSource.value();
        short key = (short) (~-17815 & seed | ~seed & ~0x4596);
        short step = (short) (SeedSource.value() ^ 0xffffbf9f);
        // codes is sized to the source text's length and index counts the characters written, so
        // new String(codes, 0, index) takes only the filled part.
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch)
                    - (TableDecoder.KEYS[index % TableDecoder.KEYS.length] ^ index * step + key));
            index++;
        }
        typeOidD = AlgorithmRegistry.fromOid(new String(codes, 0, index));
        int offset = OffsetSource.value();
        typeOidE = AlgorithmRegistry.fromOid(StringDecoder.decodePair("",
                (short) (~15627 & offset | ~offset & 0x3d0b), (short) (OffsetSource.value() ^ 0x422a)));
        short first = (short) (OffsetSource.value() ^ 0x21cf);
        int offset2 = OffsetSource.value();
        typeOidF = AlgorithmRegistry.fromOid(StringUnmasker.decode("",
                first, (short) ((offset2 | 0x46de) & (~offset2 | ~18142))));
    }

    /**
     * Decodes from DER bytes.
     *
     * @param encoded byte[] {@code ASN.1 DER}
     * @throws CodedException e on decoding
     * @throws IOException    e on decoding
     */
    public Asn1Choice(byte[] encoded) throws CodedException, IOException {
        // Wraps the whole byte array in a new stream and decodes it as a SEQUENCE through the
        // stream constructor.
        this(new AsnInputStream(encoded));
    }

    /**
     * Decodes from a stream.
     *
     * @param inStream AsnInputStream
     * @throws CodedException e
     * @throws IOException    e
     */
    public Asn1Choice(AsnInputStream inStream) throws CodedException, IOException {
        super(inStream, SEQUENCE_TAG);
    }

    private Asn1Choice(AsnInputStream inStream, Tag lcTag) throws CodedException, IOException {
        super(inStream, lcTag);
    }

    // kind 2 with empty algorithms, an empty kind 1 child and no items.
    private Asn1Choice(List list, List list2) {
        header = CachedValue.intern(typeOidB);
        // The first list becomes the certificate set and the second the CRL list, so getItems and
        // getEntries return their contents. The child is a kind 1 value over zero bytes.
        listValue = new BasicSet(new ArrayList(), new Asn1Choice(new BytesValue(new byte[0])), list, list2,
                new ArrayList());
        value = listValue;
        kind = kindTwo;
    }

    private Asn1Choice(Tag lcTag, AsnInputStream inStream) throws CodedException, IOException {
        super(lcTag, inStream, SEQUENCE_TAG);
    }

    /**
     * Constructs with OCTET STRING value.
     *
     * @param octets BytesValue
     */
    public Asn1Choice(BytesValue octets) {
        // Each value constructor interns its identifier, stores the value in both its typed field
        // and value, and sets the matching kind, which is the same three-way link that readData
        // builds.
        header = CachedValue.intern(typeOidA);
        octetPayload = octets;
        value = octets;
        kind = kindOne;
    }

    public Asn1Choice(BasicSet val) {
        header = CachedValue.intern(typeOidB);
        listValue = val;
        value = val;
        kind = kindTwo;
    }

    public Asn1Choice(EnvelopedData set1) {
        header = CachedValue.intern(typeOidC);
        setValue = set1;
        value = set1;
        kind = kindThree;
    }

    private Asn1Choice(ExtendedSet extSet) {
        header = CachedValue.intern(typeOidD);
        recordValue = extSet;
        value = extSet;
        kind = kindFour;
    }

    private Asn1Choice(DigestedData val) {
        header = CachedValue.intern(typeOidE);
        basicValue = val;
        value = val;
        kind = kindFive;
    }

    private Asn1Choice(EncryptedData obj) {
        header = CachedValue.intern(typeOidF);
        extendedValue = obj;
        value = obj;
        kind = kindSix;
    }

    // Finds the item whose issuer and serial number match the key info of the given entry.
    private Certificate2 findItemByIndex(int ix1) {
        // Needs a kind 2 value with an item list and a certificate set. ix1 indexes the item list,
        // and the first certificate whose issuer and serial number equal that item's key info is
        // returned, or null when none does.
        ItemList optList = listValue.getItemList();
        IssuerAndSerial pn = optList.getItem(ix1).getKeyInfo();

        final List lcL = getItems();
        for (int ix = 0, max = lcL.size(); ix < max; ix++) {
            Certificate2 cc = (Certificate2) lcL.get(ix);
            // A new IssuerAndSerial is built for each certificate so that equals compares like
            // with like against the item's key info.
            IssuerAndSerial lcPn = new IssuerAndSerial(cc.getIssuer(), cc.getSerialNumber());
            if (pn.equals(lcPn)) {
                return cc;
            }
        }
        return null;
    }

    // Finds a matching item whose subject components equal the given name.
    private Certificate2 findEntryByName(String name) {

        // Walks every item and, for each item, every certificate. Only certificate and item pairs
        // with equal issuer and serial number are checked against name, and the first hit in item
        // order is returned.
        ItemList optList = listValue.getItemList();
        for (int count = optList.size(), ix = 0; ix < count; ix++) {
            IssuerAndSerial pn = optList.getItem(ix).getKeyInfo();
            final List lcL = getItems();
            for (int ix2 = 0, max = lcL.size(); ix2 < max; ix2++) {
                Certificate2 cc = (Certificate2) lcL.get(ix2);
                IssuerAndSerial lcPn = new IssuerAndSerial(cc.getIssuer(), cc.getSerialNumber());
                if (pn.equals(lcPn)) {
                    NameHolder subject = cc.getSubject();
                    String firstComponent = subject.getComponent(0);
                    // The pattern and its replacement are rebuilt for each matching pair. name is
                    // compared first with subject component 0 after that replacement, then with
                    // component 0 unchanged, then with component 2.
                    int mask = MaskSource.value();
                    int mask2 = MaskSource.value();
                    String pattern = PatternDecoder.decodePair("", (short) (~-8614 & mask | ~mask & ~0x21a5),
                            (short) (~-4684 & mask2 | ~mask2 & ~0x124b));
                    int offset = OffsetSource.value();
                    String normalized = firstComponent.replaceAll(pattern,
                            PatternDecoder.decode("", (short) (~8772 & offset | ~offset & 0x2244)));

                    if (name.equals(normalized)) {
                        return cc;
                    } else if (name.equals(subject.getComponent(0))) {
                        return cc;
                    } else if (name.equals(subject.getComponent(2))) {
                        return cc;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return AlgorithmId the content type
     */
    private AlgorithmId getContentType() {
        // The cached header yields the identifier that was read or interned for this instance.
        return header.serialize();
    }

    private BytesValue octetPayload;
    private BasicSet listValue;
    private EnvelopedData setValue;

    private ExtendedSet recordValue;
    private DigestedData basicValue;
    private EncryptedData extendedValue;

    private ExtendedSet getRecordValue() {
        return recordValue;
    }

    private DigestedData getBasicValue() {
        return basicValue;
    }

    /**
     * Points at whichever typed field is set, or is null when content is absent. It is the only
     * field that writeBody and the null guards consult.
     */
    private Payload value;
    /**
     * Holds the content type identifier. Every constructor path sets it, and decoding reads it
     * first.
     */
    private CachedValue header;

    /**
     * Reads the content type and, if present, the content it selects.
     */
    @Override
    protected final void readData(AsnInputStream inStream) throws CodedException, IOException {
        header = new CachedValue(inStream);
        // Content is OPTIONAL: when isSkippable reports nothing more, value and every typed field
        // stay null.
        if (isSkippable(inStream)) {
            return;
        }
        AlgorithmId oid = header.serialize();
        // Branches are tried in order from A to F and the first equal identifier decides. Each
        // branch reads the content under contentTag.
        if (oid.equals(typeOidA)) {
            value = (octetPayload = new BytesValue(contentTag, inStream));
            kind = kindOne;
        } else if (oid.equals(typeOidB)) {
            value = (listValue = new BasicSet(contentTag, inStream));
            kind = kindTwo;
        } else if (oid.equals(typeOidC)) {
            value = (setValue = new EnvelopedData(contentTag, inStream));
            kind = kindThree;
        } else if (oid.equals(typeOidD)) {
            value = (recordValue = new ExtendedSet(contentTag, inStream));
            kind = kindFour;
        } else if (oid.equals(typeOidE)) {
            value = basicValue = new DigestedData(contentTag, inStream);
            kind = kindFive;
        } else if (oid.equals(typeOidF)) {
            value = extendedValue = new EncryptedData(contentTag, inStream);
            kind = kindSix;
        } else {
            // decode the error message prefix
            int shift = ShiftSource.value();
            short base = (short) (~-26873 & shift | ~shift & ~0x68f8);
            int shift2 = ShiftSource.value();
            short extra = (short) (~-6754 & shift2 | ~shift2 & ~0x1a61);
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int index = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                codes[index] = codec.fromCode(base + index + code + extra);
                index++;
            }
            String prefix = new String(codes, 0, index);
            throw new CodedException(prefix + oid.toString(), inStream.getPosition());
        }

    }

    /**
     * Writes the content type and the explicitly tagged content.
     */
    @Override
    public final void writeBody(Sink out) throws IOException {

        header.writeTo(out);
        // Absent content writes only the identifier, so a decoded instance without content encodes
        // the same way.
        if (null != value) {
            value.writeFramed(out, contentTag);
        }
    }

    /**
     * @return the kind of content (1 to 6)
     */
    public final int getKind() {
        // 1 to 6 when content is set, and 0 when the instance was decoded without content.
        return kind;
    }

    /**
     * OCTET STRING value of kind 1, or null.
     */
    public final byte[] getPayload() {
        // Null unless kind 1 set octetPayload. Otherwise the bytes come from the BytesValue.
        return octetPayload == null ? null : octetPayload.serialize();
    }

    public final BasicSet getListValue() {
        return listValue;
    }

    public final EnvelopedData getSetValue() {
        return setValue;
    }

    public final EncryptedData getExtendedValue() {
        return extendedValue;
    }

    /**
     * Certificates of kind 2 or 4, or null.
     */
    public final List getItems() {
        // Null when there is no content, when kind is neither 2 nor 4, or when the nested set has
        // no [0] certificate set.
        if (value == null) {
            return null;
        }
        CertificateSet tmpX500Set = null;
        switch (kind) {
            case 2:
                tmpX500Set = listValue.getExtraInfo();
                break;
            case 4:
                tmpX500Set = recordValue.getExtraInfo();
                break;

            default:
                break;
        }
        return tmpX500Set == null ? null : tmpX500Set.getCertificates();
    }

    /**
     * CRLs of kind 2 or 4, or null.
     */
    public final List getEntries() {
        // Same rules as getItems, but using the nested set's optional [1] list instead.
        if (value == null) {
            return null;
        }
        TbsList tmpX500Set = null;
        switch (kind) {
            case 2:
                tmpX500Set = listValue.getOptionalSet();
                break;
            case 4:
                tmpX500Set = recordValue.getOptionalSet();
                break;

            default:
                break;
        }
        return tmpX500Set == null ? null : tmpX500Set.getChildren();
    }
}
