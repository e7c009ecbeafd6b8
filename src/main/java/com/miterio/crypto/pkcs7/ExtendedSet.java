/*
 * Holds a counted SEQUENCE of a record list, an algorithm list, encrypted content info, optional
 * [0] certificates and [1] CRLs, and an item list. readData takes the fields in that order and
 * peeks at the next tag identifier to decide whether each optional field is present. writeBody
 * follows the same order and skips null optionals. Asn1Choice of kind 4 builds it through the
 * tagged constructor and reads its certificates and CRLs through getExtraInfo and getOptionalSet.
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
 * {@code ExtendedSet ::= SEQUENCE{
 *          count       INTEGER,
 *          recordList  RecordList,
 *          keyList     ExtensionSequence,
 *          certList    EncryptedContentInfo,
 *          extraInfo   [0] CertificateSet OPTIONAL,
 *          optionalSet [1] TbsList OPTIONAL,
 *          itemList    ItemList
 *  }}
 * </pre>
 */
public final class ExtendedSet extends EncodedValue {
    /**
     * Shared by read and write: [0] tags the certificate set and [1] the CRL list.
     */
    private static final Tag setTag = new Tag(128, true, 0);
    private static final Tag optionalTag = new Tag(128, true, 1);
    private AsnInteger setHeader;

    private ExtensionSequence keyList;
    private RecordList recordList;

    private EncryptedContentInfo certList;
    private CertificateSet extraInfo;

    private TbsList optionalSet;
    private ItemList itemList;

    /**
     * Constructs with values. The count is always written as 1.
     */
    private ExtendedSet(int count, RecordList any, ExtensionSequence algs, EncryptedContentInfo certs,
                        CertificateSet issCerts, TbsList seq, ItemList list) {
        setHeader = new AsnInteger(1);

        recordList = any;
        keyList = algs;
        certList = certs;
        // A null issCerts or seq drops that tagged field from the encoding.
        extraInfo = issCerts;
        optionalSet = seq;
        itemList = list;
    }

    /**
     * The only public constructor, used by Asn1Choice.readData to decode kind 4 content under its
     * [0] tag.
     */
    public ExtendedSet(Tag lcTag, AsnInputStream inStream) throws CodedException, IOException {
        super(lcTag, inStream, SEQUENCE_TAG);
    }

    private ExtendedSet(AsnInputStream inStream) throws CodedException, IOException {
        super(inStream, SEQUENCE_TAG);
    }

    private ExtendedSet(AsnInputStream inStream, Tag lcTag) throws CodedException, IOException {
        super(inStream, lcTag);
    }

    // Constructs with values.
    private ExtendedSet(List encs, List algs2, EncryptedContentInfo certs, List signs,
                        List dis, List pairs) {
        // encs feeds the record list, algs2 the algorithm list, signs the certificate set, dis the
        // CRL list and pairs the item list.
        this(1, new RecordList(encs), new ExtensionSequence(algs2), certs, new CertificateSet(signs),
                new TbsList(dis), new ItemList(pairs));
    }

    private int getCount() {
        return setHeader.serialize().intValue();
    }

    private ExtensionSequence getKeyList() {
        return keyList;
    }

    private RecordList getRecordList() {
        return recordList;
    }

    private EncryptedContentInfo getCertList() {
        return certList;
    }

    private ItemList getItemList() {
        return itemList;
    }

    /***
     * Reads children.
     *
     */
    @Override
    protected final void readData(AsnInputStream inStream) throws CodedException, IOException {

        setHeader = new AsnInteger(inStream);

        // On the wire the record list comes before the algorithm list, unlike the field
        // declarations, and this order must match writeBody.
        recordList = new RecordList(inStream);
        keyList = new ExtensionSequence(inStream);

        certList = new EncryptedContentInfo(inStream);

        // Only getIdentifier values are compared, and [0] is checked before [1], so the two must
        // appear in that order for both to be read.
        if (inStream.peekTag().getIdentifier() == setTag.getIdentifier()) {
            extraInfo = new CertificateSet(inStream, setTag);
        }
        if (inStream.peekTag().getIdentifier() == optionalTag.getIdentifier()) {
            optionalSet = new TbsList(inStream, optionalTag);
        }
        // The item list is mandatory and closes the sequence.
        itemList = new ItemList(inStream);

    }

    /**
     * Write children.
     *
     */
    @Override
    public final void writeBody(Sink out) throws IOException {

        setHeader.writeTo(out);
        recordList.writeTo(out);
        keyList.writeTo(out);
        certList.writeTo(out);
        if (null != extraInfo) {
            extraInfo.writeWithType(out, setTag);
        }
        if (null != optionalSet) {
            optionalSet.writeWithType(out, optionalTag);
        }
        itemList.writeTo(out);

    }

    public final CertificateSet getExtraInfo() {
        return extraInfo;
    }

    public final TbsList getOptionalSet() {
        return optionalSet;
    }
}
