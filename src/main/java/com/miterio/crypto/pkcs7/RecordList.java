/*
 * Decodes and builds a SET OF RecordEntry for ExtendedSet. parseChild makes every decoded element
 * a RecordEntry, so the cast in getRecord holds for decoded lists, and the list and array
 * constructors wrap their entries under the SET tag.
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
 * {@code SET OF RecordEntry}
 */
public final class RecordList extends ConstructedSetValue {
    private RecordList(Tag inlineTag, AsnInputStream inStream) throws CodedException, IOException {
        super(inlineTag, inStream, SET_TAG);
    }

    public RecordList(AsnInputStream inStream) throws CodedException, IOException {
        super(inStream, SET_TAG);
    }

    private RecordList(AsnInputStream inStream, Tag lcTag) throws CodedException, IOException {
        super(inStream, lcTag);
    }

    public RecordList(List<RecordEntry> v) {
        super(SET_TAG, v);
    }

    public RecordList(RecordEntry[] encSets) {
        super(SET_TAG, encSets);
    }

    private RecordEntry[] toArray() {
        // Without an entries collection an empty array comes back, never null.
        if (entries == null) {
            return new RecordEntry[0];
        }
        RecordEntry[] lcArr = new RecordEntry[entries.size()];
        entries.toArray(lcArr);
        return lcArr;
    }

    /**
     * @param inStream AsnInputStream
     * @return Payload
     * @throws CodedException e
     * @throws IOException    e
     */
    @Override
    protected final Payload parseChild(AsnInputStream inStream) throws CodedException, IOException {
        return new RecordEntry(inStream);
    }

    public final RecordEntry getRecord(int ix) {
        // ix must lie within the entry count, as List.get requires.
        return (RecordEntry) entries.get(ix);
    }
}
