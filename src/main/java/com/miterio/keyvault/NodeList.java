/*
 * Wraps a constructed ASN.1 list of Node entries. Decoding runs parseChild for each element and
 * builds a Node, which may itself hold another NodeList, so lists and nodes recurse into a tree.
 */
package com.miterio.keyvault;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public final class NodeList extends ConstructedValue {

    public NodeList(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, defaultTag);
    }

    private NodeList(AsnInputStream in) throws CodedException, IOException {
        super(in, defaultTag);
    }

    private NodeList(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    public NodeList(List items) {
        super(defaultTag, items);
    }

    public NodeList(byte[] encoded) throws CodedException, IOException {
        this(new AsnInputStream(encoded));
    }

    private NodeList(Node[] items) {
        super(defaultTag, items);
    }

    /**
     * Returns an empty array, not null, when entries was never set.
     */
    private Node[] toArray() {
        if (entries == null) {
            return new Node[0];
        } else {
            Node[] items = new Node[entries.size()];
            entries.toArray(items);
            return items;
        }
    }

    @Override
    protected final Payload parseChild(AsnInputStream in) throws CodedException, IOException {
        return new Node(in);
    }

    /**
     * The cast holds for decoded lists because parseChild only yields Node. A list built from a
     * List holding other objects would throw ClassCastException here.
     */
    public final Node get(int index) {
        return (Node) entries.get(index);
    }

}
