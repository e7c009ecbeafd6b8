/*
 * A constructed value whose children are RdnValue pairs, each decoded by parseChild while the
 * ConstructedValue base reads the stream. Every constructor and both accessors are private, so
 * instances can be created only from code inside this class. Of its own members, only parseChild
 * is reachable by the base class.
 */
package com.miterio.rdn;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public final class RdnList extends ConstructedValue {

    private RdnList(Tag tag, AsnInputStream inputstream) throws CodedException, IOException {
        super(tag, inputstream, defaultTag);
    }

    private RdnList(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, defaultTag);
    }

    private RdnList(AsnInputStream inputstream, Tag tag) throws CodedException, IOException {
        super(inputstream, tag);
    }

    private RdnList(List list) {
        super(defaultTag, list);
    }

    private RdnList(RdnValue rdnvalue[]) {
        super(defaultTag, rdnvalue);
    }

    private RdnValue getRdn(int i) {
        return (RdnValue) entries.get(i);
    }

    private RdnValue[] toRdnArray() {
        // Null entries give a zero-length array. Otherwise the entries are copied into an array of
        // matching size.
        if (entries == null) {
            return new RdnValue[0];
        } else {
            final RdnValue arrayOfRdnValue[] = new RdnValue[entries.size()];
            entries.toArray(arrayOfRdnValue);
            return arrayOfRdnValue;
        }
    }

    @Override
    protected final Payload parseChild(AsnInputStream inputstream) throws CodedException, IOException {
        // Each child is decoded as a full RdnValue: its type identifier followed by its value
        // element.
        return new RdnValue(inputstream);
    }

}
