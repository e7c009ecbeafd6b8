/*
 * Holds an ASN.1 constructed value whose children are CertificateInfo elements. Decoding goes
 * through the ConstructedValue base, which calls parseChild once for each child to decode that
 * entry from the stream. Callers read decoded entries by position through getItem.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public final class AttributeSet2 extends ConstructedValue {

    private AttributeSet2(Tag tag, AsnInputStream inputstream) throws CodedException, IOException {
        super(tag, inputstream, defaultTag);
    }

    public AttributeSet2(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, defaultTag);
    }

    private AttributeSet2(AsnInputStream inputstream, Tag tag) throws CodedException, IOException {
        super(inputstream, tag);
    }

    private AttributeSet2(List list) {
        super(defaultTag, list);
    }

   private AttributeSet2(CertificateInfo ctis[]) {
        super(defaultTag, ctis);
    }

    /**
     * Returns a zero-length array when entries is null, so callers get no elements instead of a
     * null. Otherwise the list is copied into an array of the same size.
     */
    private CertificateInfo[] toArray() {
        if (entries == null) {
            return new CertificateInfo[0];
        } else {
            CertificateInfo cno[] = new CertificateInfo[entries.size()];
            entries.toArray(cno);
            return cno;
        }
    }

    protected final Payload parseChild(AsnInputStream inputstream) throws CodedException, IOException {
        return new CertificateInfo(inputstream);
    }

    /**
     * The cast is unchecked, so entries must hold CertificateInfo objects, as parseChild supplies.
     * An index outside 0..size-1 throws from List.get.
     */
    public final CertificateInfo getItem(int i) {
        return (CertificateInfo) entries.get(i);
    }

}
