/*
 * Holds one counted SEQUENCE of key info, a first algorithm, an optional [0] attribute set, a
 * second algorithm, key bytes and an optional trailing [1] set. readData takes these in order,
 * using a tag peek for [0] and isSkippable for the trailing [1]. writeBody writes them in the same
 * order and leaves out null optional sets. ItemList creates one from each set element, and
 * Asn1Choice compares getKeyInfo against certificates.
 */
package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.rdn.RdnSequence;
import com.miterio.asn1.name.CertAlgorithm;

import java.io.IOException;

/**
 * <pre>
 * {@code KeyBlock ::= SEQUENCE{
 *              count         INTEGER,
 *              keyInfo       IssuerAndSerial,
 *              serialNumber  CertAlgorithm,
 *              primaryCert   [0] RdnSequence OPTIONAL,
 *              issuerInfo    CertAlgorithm,
 *              keyBytes      OCTET STRING,
 *              secondaryCert [1] RdnSequence OPTIONAL
 *  }}
 * </pre>
 */
public final class KeyBlock extends EncodedValue {
    /**
     * Tags for the two optional sets, used both to detect them on read and to tag them on write.
     */
    private static final Tag keyTag = new Tag(128, false, 0);
    private static final Tag optionalTag = new Tag(128, false, 1);
    private AsnInteger header;

    private IssuerAndSerial keyInfo;
    private RdnSequence primaryCert;
    private CertAlgorithm serialNumber;
    private CertAlgorithm issuerInfo;
    private BytesValue keyBytes;
    private RdnSequence secondaryCert;

    /**
     * Constructs with values. Both optional attribute sets are left out.
     */
    public KeyBlock(int count, IssuerAndSerial key, RdnSequence primaryCert, CertAlgorithm valAlg,
                    CertAlgorithm subjectInfo, byte[] iv, RdnSequence secondaryCert) {

        // Unlike the enclosing sets, the count here is written as passed, and iv is wrapped as the
        // key bytes OCTET STRING.
        this.header = new AsnInteger(count);
        this.keyInfo = key;
        this.primaryCert = null;
        this.serialNumber = valAlg;
        this.issuerInfo = subjectInfo;
        this.keyBytes = new BytesValue(iv);
        this.secondaryCert = null;
    }

    private KeyBlock(int count, IssuerAndSerial key, CertAlgorithm valAlg, CertAlgorithm subjectInfo,
                     byte[] iv) {
        // Passes null for both optional sets, so neither tagged set is written.
        this(count, key, null, valAlg, subjectInfo, iv, null);
    }

    private KeyBlock(AsnInputStream istream, Tag tag) throws CodedException, IOException {
        super(istream, tag);
    }

    public KeyBlock(AsnInputStream inStream) throws CodedException, IOException {
        super(inStream, SEQUENCE_TAG);
    }

    private KeyBlock(Tag tag, AsnInputStream istream) throws CodedException, IOException {
        super(tag, istream, SEQUENCE_TAG);
    }

    private int getCount() {
        return header.serialize().intValue();
    }

    public final IssuerAndSerial getKeyInfo() {
        return keyInfo;
    }

    public final CertAlgorithm getSerialNumber() {
        return serialNumber;
    }

    public final byte[] getKeyBytes() {
        return keyBytes.serialize();
    }

    private RdnSequence getPrimaryCert() {
        return primaryCert;
    }

    private RdnSequence getSecondaryCert() {
        return secondaryCert;
    }

    /**
     * Reads children.
     *
     */
    @Override
    protected final void readData(AsnInputStream inStream) throws CodedException, IOException {
        this.header = new AsnInteger(inStream);
        this.keyInfo = new IssuerAndSerial(inStream);
        this.serialNumber = new CertAlgorithm(inStream);

        // [0] is present only when the next tag identifier matches keyTag. Otherwise primaryCert
        // stays null and the second algorithm is read next.
        if (inStream.peekTag().getIdentifier() == keyTag.getIdentifier()) {
            this.primaryCert = new RdnSequence(inStream, keyTag);
        }
        this.issuerInfo = new CertAlgorithm(inStream);
        this.keyBytes = new BytesValue(inStream);

        // The trailing [1] set is not peeked: if isSkippable reports more data, the next element
        // is read as the [1] set.
        if (this.isSkippable(inStream)) {
            return;
        }
        this.secondaryCert = new RdnSequence(inStream, optionalTag);

    }

    /**
     * Write children.
     *
     */
    @Override
    public final void writeBody(Sink out) throws IOException {

        this.header.writeTo(out);
        this.keyInfo.writeTo(out);
        this.serialNumber.writeTo(out);
        // Optional sets are written only when non-null, in the same field order readData expects.
        if (null != this.primaryCert) {
            this.primaryCert.writeWithType(out, keyTag);
        }

        this.issuerInfo.writeTo(out);
        this.keyBytes.writeTo(out);
        if (null != this.secondaryCert) {

            this.secondaryCert.writeWithType(out, optionalTag);
        }
    }
}
