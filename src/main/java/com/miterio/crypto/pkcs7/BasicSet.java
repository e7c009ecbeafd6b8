/*
 * Holds a counted SEQUENCE of an algorithm list, a nested Asn1Choice, optional [0] certificates
 * and [1] CRLs, and a mandatory item list. readData reads the fields in that order and detects
 * each optional one by peeking at the next tag's identifier. writeBody writes the same order and
 * leaves out null optionals, so a decoded value re-encodes field for field. Asn1Choice of kind 2
 * holds one and reaches its certificates, CRLs and items through the getters.
 */
package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.crypto.cert.CertificateSet;
import com.miterio.asn1.name.ExtensionSequence;
import com.miterio.asn1.name.TbsList;

import java.io.IOException;
import java.util.List;

/**
 * <pre>
 * {@code BasicSet ::= SEQUENCE{
 *          count       INTEGER,
 *          keyList     ExtensionSequence,
 *          childValue  Asn1Choice,
 *          extraInfo   [0] CertificateSet OPTIONAL,
 *          optionalSet [1] TbsList OPTIONAL,
 *          itemList    ItemList
 *  }}
 * </pre>
 */
public final class BasicSet extends EncodedValue {
    /**
     * [0] marks the certificate set and [1] the CRL list, both when peeking on read and when
     * tagging on write.
     */
    private static final Tag setTag = new Tag(128, true, 0);
    private static final Tag optionalTag = new Tag(128, true, 1);
    private AsnInteger setHeader;
    private ExtensionSequence keyList;
    private Asn1Choice childValue;

    private CertificateSet extraInfo;
    private TbsList optionalSet;
    private ItemList itemList;

    /**
     * Constructs with values. The count is always written as 1.
     */
    public BasicSet(int count, ExtensionSequence algs, Asn1Choice encContent, CertificateSet exts,
                    TbsList optSeq, ItemList dis) {

        setHeader = new AsnInteger(1);
        keyList = algs;
        childValue = encContent;

        // A null exts or optSeq leaves that tagged field out of writeBody.
        extraInfo = exts;
        optionalSet = optSeq;
        itemList = dis;
    }

    /**
     * Decodes with an explicit tag.
     *
     * @param tag     Tag
     * @param istream AsnInputStream
     * @throws CodedException e
     * @throws IOException    e
     */
    public BasicSet(Tag tag, AsnInputStream istream) throws CodedException, IOException {
        // Used by Asn1Choice.readData to read kind 2 content under its explicit tag.
        super(tag, istream, SEQUENCE_TAG);
    }

    private BasicSet(AsnInputStream istream) throws CodedException, IOException {
        super(istream, SEQUENCE_TAG);
    }

    private BasicSet(AsnInputStream istream, Tag tg) throws CodedException, IOException {
        super(istream, tg);
    }

    public BasicSet(List children, Asn1Choice encContent, List records, List addrs,
                    List blocks) {
        // Each list is wrapped in its own container type: records become the certificate set,
        // addrs the CRL list and blocks the item list.
        this(1, new ExtensionSequence(children), encContent, new CertificateSet(records), new TbsList(addrs),
                new ItemList(blocks));
    }

    private int getCount() {
        return setHeader.serialize().intValue();
    }

    public final Asn1Choice getChildValue() {
        return childValue;
    }

    public final CertificateSet getExtraInfo() {
        return extraInfo;
    }

    public final TbsList getOptionalSet() {
        return optionalSet;
    }

    public final ItemList getItemList() {
        return itemList;
    }

    /**
     * Reads children.
     *
     */
    @Override
    protected final void readData(AsnInputStream inStream) throws CodedException, IOException {
        setHeader = new AsnInteger(inStream);

        keyList = new ExtensionSequence(inStream);

        // The nested content is itself an Asn1Choice, so decoding recurses and fails there on an
        // unknown content type.
        childValue = new Asn1Choice(inStream);

        // Only tag identifiers are compared, and [0] is checked before [1], so the two must appear
        // in that order for both to be read.
        if (inStream.peekTag().getIdentifier() == setTag.getIdentifier()) {
            extraInfo = new CertificateSet(inStream, setTag);
        }

        if (inStream.peekTag().getIdentifier() == optionalTag.getIdentifier()) {
            optionalSet = new TbsList(inStream, optionalTag);
        }
        // The item list is always read, so it must follow any optional fields.
        itemList = new ItemList(inStream);
    }

    /**
     * Write children via out.
     *
     */
    @Override
    public final void writeBody(Sink out) throws IOException {

        // The order must match readData exactly, or a written value would not decode back.
        setHeader.writeTo(out);

        keyList.writeTo(out);

        childValue.writeTo(out);

        if (null != extraInfo) {
            extraInfo.writeWithType(out, setTag);
        }
        if (null != optionalSet) {
            optionalSet.writeWithType(out, optionalTag);
        }
        itemList.writeTo(out);
    }

    public final ExtensionSequence getKeyList() {
        return keyList;
    }
}
