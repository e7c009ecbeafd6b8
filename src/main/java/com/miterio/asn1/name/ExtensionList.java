package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;

import java.io.IOException;
import java.util.List;

/**
 * List of Certificate2 entries.
 */
public final class ExtensionList extends ConstructedValue {

    private ExtensionList(Tag tag, AsnInputStream inputstream) throws CodedException, IOException {
        super(tag, inputstream, defaultTag);
    }
    public ExtensionList(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, defaultTag);
    }
/**
 * Build up from other input source.
 */
    private ExtensionList(AsnInputStream inputstream, Tag tag) throws CodedException, IOException {
        super(inputstream, tag);
    }
/**
 * Build from a list of already decoded values.
 *
 * @param list list of decoded values.
 */
    private ExtensionList(List list) {
        super(defaultTag, list);
    }
/**
 *
 * @param acertificate2 array of values.
 */
    private ExtensionList(Certificate2 acertificate2[]) {
        super(defaultTag, acertificate2);
    }
    private Certificate2 getItem(int i) {
        return (Certificate2)  entries.get(i);
    }
/**
 * Returns the entries as an array.
 *
 * @return an array of entries.
 */
    private Certificate2[] toArray() {
        if (entries == null) {
            return new Certificate2[0];
        } else {
            Certificate2 u[] = new Certificate2[entries.size()];
            entries.toArray(u);
            return u;
        }
    }

    protected final Payload parseChild(AsnInputStream inputstream) throws CodedException, IOException {
        return new Certificate2(inputstream);
    }

}
