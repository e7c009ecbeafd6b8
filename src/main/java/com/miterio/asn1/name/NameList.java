package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public class NameList extends ConstructedValue {

    public NameList(Tag tag, AsnInputStream inputstream) throws CodedException, IOException {
       super(tag, inputstream, defaultTag);
    }

    private NameList(AsnInputStream inputstream) throws CodedException, IOException {
       super(inputstream, defaultTag);
    }

/**
 * Build up from other input source.
 */
    public NameList(AsnInputStream inputstream, Tag tag)
        throws CodedException, IOException {
        super(inputstream, tag);
    }
/**
 * Build from a list of already decoded values.
 *
 * @param list list of decoded values.
 */
    private NameList(List list) {
        super(defaultTag, list);
    }

/**
 *
 * @param ptos array of values.
 */
    public NameList(TaggedObject ptos[]) {
        super(defaultTag, ptos);
    }

/**
 * Returns the entries as an array.
 *
 * @return an array of entries.
 */
    private TaggedObject[] getOid() {
        if (entries == null) {
            return new TaggedObject[0];
        } else {
            TaggedObject u[] = new TaggedObject[entries.size()];
            entries.toArray(u);
            return u;
        }
    }

    protected final Payload parseChild(AsnInputStream inputstream) throws CodedException, IOException {
        return new TaggedObject(inputstream);
    }

    public final TaggedObject getItem(int i) {
        return (TaggedObject) entries.get(i);
    }

}
