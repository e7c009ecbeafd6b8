/*
 * Wraps a constructed ASN.1 list whose elements are decoded as Asn1Choice through parseChild. It
 * can be built from encoded bytes or from an array, and get() returns elements by index.
 */
package com.miterio.keyvault;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;
import com.miterio.crypto.pkcs7.Asn1Choice;

import java.io.IOException;
import java.util.List;

public final class GroupList extends ConstructedValue {

    private GroupList(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, defaultTag);
    }

    private GroupList(AsnInputStream in) throws CodedException, IOException {
        super(in, defaultTag);
    }

    private GroupList(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    private GroupList(List items) {
        super(defaultTag, items);
    }

    public GroupList(byte[] encoded) throws CodedException, IOException {
        this(new AsnInputStream(encoded));
    }

    public GroupList(Asn1Choice[] items) {
        super(defaultTag, items);
    }

    /**
     * Yields a fresh empty array rather than null when entries was never set.
     */
    private Asn1Choice[] toArray() {
        if (entries == null) {
            return new Asn1Choice[0];
        } else {
            Asn1Choice[] items = new Asn1Choice[entries.size()];
            entries.toArray(items);
            return items;
        }
    }

    @Override
    protected final Payload parseChild(AsnInputStream in) throws CodedException, IOException {
        // Runs for each element during decoding. Every element read from a stream becomes an
        // Asn1Choice, which is the type get() casts to.
        return new Asn1Choice(in);
    }

    public final Asn1Choice get(int index) {
        return (Asn1Choice) entries.get(index);
    }

}
