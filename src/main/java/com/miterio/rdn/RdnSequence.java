package com.miterio.rdn;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

/**
 * Collection of RdnValue entries.
 */
public final class RdnSequence extends ConstructedSetValue {

    private RdnSequence(Tag tag, AsnInputStream inputstream)
 throws CodedException, IOException {
        super(tag, inputstream, defaultTag2);
    }

/**
 * Parse an RdnSequence.
 */
    public RdnSequence(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, defaultTag2);
    }

/**
 * Parse an RdnSequence.
 */
    public RdnSequence(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }

/**
 * Form sequence from list.
 */
    public RdnSequence(List list) {
        super(defaultTag2, list);
    }

/**
 * Form list from array.
 */
    public RdnSequence(RdnValue rdnvalue[]) {
        super(defaultTag2, rdnvalue);
    }

/**
 * Retrieve RDN value by index.
 * @param i the index value.
 */
    private RdnValue getItem(int i) {
        return (RdnValue) entries.get(i);
    }

/**
 * Convert Rdn sequence into array.
 *
 * @return an array of Rdn.
 */
    private RdnValue[] toArray() {
       if ( entries == null) {
            return new RdnValue[0];
        } else {
            final RdnValue af[] = new RdnValue[entries.size()];
            entries.toArray(af);
            return af;
        }
    }

    @Override
    protected final Payload parseChild(AsnInputStream inputstream) throws CodedException, IOException {
        return new RdnValue(inputstream);
    }

}
