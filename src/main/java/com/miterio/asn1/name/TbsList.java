/*
 * A set-type constructed value whose children are full Certificate structures, each decoded by
 * parseChild as the ConstructedSetValue base walks the stream. Public construction is limited to a
 * stream with an explicit tag or a prebuilt list. The other constructors and both accessors are
 * private.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public final class TbsList extends ConstructedSetValue {

    private TbsList(Tag tag, AsnInputStream inputstream)
    throws CodedException, IOException {
        super(tag, inputstream, defaultTag2);
    }
    private TbsList(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, defaultTag2);
    }
/**
 * Initial creation of TbsList.
 */
   public TbsList(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }

/**
 * Initial creation of TbsList.
 */
    public TbsList(List list) {
        super(defaultTag2, list);
    }

/**
 * Initial creation of TbsList.
 */
    private TbsList(Certificate ressponsees[]) {
        super(defaultTag2, ressponsees);
    }
/**
 * Retrieve object by index.
 */
    private Certificate getItem(int i) {
        return (Certificate) entries.get(i);
    }
/**
 * Retrieve the array of objects.
 * @return the array of objects.
 */
    private Certificate[] toArray() {
        // Null entries yield a zero-length array instead of null, so a caller can loop over the
        // result without a check.
        if (entries == null) {
            return new Certificate[0];
        } else {
            Certificate u[] = new Certificate[entries.size()];
           entries.toArray(u);
            return u;
        }
    }

    protected final Payload parseChild(AsnInputStream inputstream)
    throws CodedException, IOException {
        // Each child reads a whole Certificate from the stream: the to-be-signed part, the
        // algorithm and the signature. Only then is the next child read.
        return new Certificate(inputstream);
    }

}
