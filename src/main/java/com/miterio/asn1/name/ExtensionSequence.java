/*
 * A set-type constructed value whose children are decoded as CertAlgorithm elements. The
 * ConstructedSetValue base calls parseChild for each child. Instances come from a stream or from a
 * prebuilt list, and entries are read back by index with getItem.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

public final class ExtensionSequence extends ConstructedSetValue {

    private ExtensionSequence(Tag tag, AsnInputStream inputstream)
    throws CodedException, IOException{
        super(tag, inputstream, defaultTag2);
    }
    public ExtensionSequence(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, defaultTag2);
    }

    private ExtensionSequence(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }

    public ExtensionSequence(List list) {
        super(defaultTag2, list);
    }

    private ExtensionSequence(CertAlgorithm aextensionautp[]) {
        super(defaultTag2, aextensionautp);
    }

    /**
     * Null entries give a zero-length array. Otherwise the list is copied into an array of
     * matching size.
     */
    private CertAlgorithm[] toArray() {
        if (entries == null) {
            return new CertAlgorithm[0];
        } else {
            CertAlgorithm u[] = new CertAlgorithm[entries.size()];
            entries.toArray(u);
            return u;
        }
    }

    protected final Payload parseChild(AsnInputStream inputstream)
    throws CodedException, IOException {
        return new CertAlgorithm(inputstream);
    }

    /**
     * The cast is unchecked and relies on entries holding CertAlgorithm objects, as parseChild
     * supplies. A list passed to the public constructor must keep to the same rule.
     */
    public final CertAlgorithm getItem(int i) {
        return (CertAlgorithm) entries.get(i);
    }

}
