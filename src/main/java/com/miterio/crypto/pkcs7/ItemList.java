/*
 * Decodes and builds a SET OF KeyBlock. parseChild turns each decoded element into a KeyBlock,
 * which makes the cast in getItem hold for decoded lists, and Asn1Choice uses getItem to reach an
 * item's key info.
 */
package com.miterio.crypto.pkcs7;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

/**
 * {@code SET OF KeyBlock}
 */
public final class ItemList extends ConstructedSetValue {
    private ItemList(Tag inlineTag, AsnInputStream inStream) throws CodedException, IOException {
        super(inlineTag, inStream, SET_TAG);
    }

    public ItemList(AsnInputStream inStream) throws CodedException, IOException {
        super(inStream, SET_TAG);
    }

    private ItemList(AsnInputStream inStream, Tag private_tag) throws CodedException, IOException {
        super(inStream, private_tag);
    }

    /**
     * Constructs with parameters.
     */
    public ItemList(List<KeyBlock> children) {
        super(SET_TAG, children);
    }

    private ItemList(KeyBlock[] allowed) {
        super(SET_TAG, allowed);
    }

    private KeyBlock[] toArray() {
        // A list with no entries collection yields an empty array rather than null.
        if (entries == null) {
            return new KeyBlock[0];
        }
        KeyBlock[] lcArr = new KeyBlock[entries.size()];
        entries.toArray(lcArr);
        return lcArr;
    }

    @Override
    protected final Payload parseChild(AsnInputStream inStream) throws CodedException, IOException {
        return new KeyBlock(inStream);
    }

    public final KeyBlock getItem(int ix) {
        // ix must lie within the entry count, as List.get requires.
        return (KeyBlock) entries.get(ix);
    }
}
