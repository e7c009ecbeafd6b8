/*
 * Reads and writes a two-element ASN.1 value: an algorithm identifier held in a CachedValue,
 * followed by a TaggedObject carrying its parameter. Both elements are mandatory. readData reads
 * them in this order and writeBody writes them in the same order, so the order of the two steps in
 * each method must match.
 */
package com.miterio.asn12;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;
import com.miterio.asn1.name.TaggedObject;

import java.io.IOException;

public final class AlgorithmParams extends EncodedValue {
    private CachedValue algorithmOid;
    private TaggedObject parameterValue;

    private AlgorithmParams(Tag tag, AsnInputStream in) throws CodedException, IOException {
        super(tag, in, TAG);
    }

    public AlgorithmParams(AsnInputStream in) throws CodedException, IOException {
        super(in, TAG);
    }

    private AlgorithmParams(AsnInputStream in, Tag tag) throws CodedException, IOException {
        super(in, tag);
    }

    /**
     * The identifier is passed through CachedValue.intern, and serialize unwraps it again.
     */
    private AlgorithmParams(AlgorithmId oid, TaggedObject parameter) {
        this.algorithmOid = CachedValue.intern(oid);
        this.parameterValue = parameter;
    }

    private AlgorithmId serialize() {
        return this.algorithmOid.serialize();
    }

    private TaggedObject getParameterValue() {
        return this.parameterValue;
    }

    @Override
    protected final void readData(AsnInputStream in) throws CodedException, IOException {
        this.algorithmOid = new CachedValue(in);
        this.parameterValue = new TaggedObject(in);
    }

    @Override
    protected final void writeBody(Sink i) throws IOException {
        // Neither field is null-checked, so both must be set before writing.
        this.algorithmOid.writeTo(i);
        this.parameterValue.writeTo(i);
    }
}
