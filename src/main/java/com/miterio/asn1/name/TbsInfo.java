package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.AsnInteger;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.DateTimeValue;
import com.miterio.asn1.DateValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.GeneralizedTime;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.attribute.NameHolder;

import java.io.IOException;
import java.util.Date;

/**
 * The signed part of a certificate revocation list ({@link Certificate}):
 * <pre>
 * TBSCertList ::= SEQUENCE {
 *     version              INTEGER OPTIONAL,   -- 1 (v2) when present
 *     signature            AlgorithmIdentifier,
 *     issuer               Name,
 *     thisUpdate           Time,
 *     nextUpdate           Time OPTIONAL,
 *     revokedCertificates  SEQUENCE OF CertificateInfo OPTIONAL,
 *     crlExtensions        [0] EXPLICIT Extensions OPTIONAL }
 * </pre>
 */
public final class TbsInfo extends EncodedValue {

    private static final Tag EXTENSIONS_TAG = new Tag(128, true, 0);

    private AsnInteger version;
    private CertAlgorithm signature;
    private NameHolder issuer;
    private DateValue thisUpdate;
    private DateValue nextUpdate;
    private AttributeSet2 entries;
    private AttributeSet3 extensions;

    public TbsInfo(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    public TbsInfo(AsnInteger version, CertAlgorithm signature, NameHolder issuer, DateValue thisUpdate,
            DateValue nextUpdate, AttributeSet2 entries, AttributeSet3 extensions) {
        super(TAG);
        this.version = version;
        this.signature = signature;
        this.issuer = issuer;
        this.thisUpdate = thisUpdate;
        this.nextUpdate = nextUpdate;
        this.entries = entries;
        this.extensions = extensions;
    }

    private static boolean isTime(Tag tag) {
        return tag.equals(GeneralizedTime.TAG) || tag.equals(DateTimeValue.defaultTag);
    }

    private static DateValue readTime(AsnInputStream in) throws CodedException, IOException {
        if (in.peekTag().equals(GeneralizedTime.TAG)) {
            return new GeneralizedTime(in);
        }
        return new DateTimeValue(in);
    }

    @Override
    protected void readData(AsnInputStream in) throws CodedException, IOException {
        if (in.peekTag().equals(AsnInteger.TAG)) {
            version = new AsnInteger(in);
        }
        signature = new CertAlgorithm(in);
        issuer = new NameHolder(in);
        thisUpdate = readTime(in);
        if (isSkippable(in)) {
            return;
        }
        if (isTime(in.peekTag())) {
            nextUpdate = readTime(in);
            if (isSkippable(in)) {
                return;
            }
        }
        if (in.peekTag().equals(TAG)) {
            entries = new AttributeSet2(in);
            if (isSkippable(in)) {
                return;
            }
        }
        extensions = new AttributeSet3(EXTENSIONS_TAG, in);
    }

    @Override
    protected void writeBody(Sink out) throws IOException {
        if (version != null) {
            version.writeTo(out);
        }
        signature.writeTo(out);
        issuer.writeTo(out);
        thisUpdate.writeTo(out);
        if (nextUpdate != null) {
            nextUpdate.writeTo(out);
        }
        if (entries != null) {
            entries.writeTo(out);
        }
        if (extensions != null) {
            extensions.writeFramed(out, EXTENSIONS_TAG);
        }
    }

    public NameHolder getIssuer() {
        return issuer;
    }

    /** thisUpdate: when the list was issued. */
    public Date getNotBefore() {
        return thisUpdate.serialize();
    }

    /** nextUpdate: when the next list is due; null when the list names none. */
    public Date getNotAfter() {
        return nextUpdate == null ? null : nextUpdate.serialize();
    }

    /** The revoked certificates; null when none are listed. */
    public AttributeSet2 getEntries() {
        return entries;
    }

    public AttributeSet3 getExtensions() {
        return extensions;
    }
}
