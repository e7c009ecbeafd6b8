/*
 * Pairs an algorithm identifier with optional parameters in one encoded value. readData reads the
 * algorithm and then, unless isSkippable says to stop, reads the parameters as an Asn1Element
 * under defaultTag. writeBody writes the algorithm and then frames the parameters with that same
 * defaultTag, so reading and writing agree on the tag. equals compares both parts.
 */
package com.miterio.asn1.name;

import com.miterio.codec.AlgorithmId;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.asn1.TextValue;

import java.io.IOException;

public final class SubjectKeyInfo extends EncodedValue {
    private CachedValue algorithm;
    private Payload parameters;
    /**
     * The one tag used both to read the parameters and to frame them on output.
     */
    private static final Tag defaultTag = new Tag(128, true, 0);

    private SubjectKeyInfo(Tag tag, AsnInputStream input) throws CodedException, IOException {
        super(tag, input, SubjectKeyInfo.TAG);
    }

    private SubjectKeyInfo(AsnInputStream input) throws CodedException, IOException {
        super(input, SubjectKeyInfo.TAG);
    }

    public SubjectKeyInfo(AsnInputStream input, Tag tag) throws CodedException, IOException {
        super(input, tag);
    }

    private SubjectKeyInfo(AlgorithmId algorithm, Payload parameters) {
        super(SubjectKeyInfo.TAG);
        // The algorithm is stored through CachedValue.intern rather than by constructing a new
        // CachedValue.
        this.algorithm = CachedValue.intern(algorithm);
        this.parameters = parameters;
    }

    private SubjectKeyInfo(AlgorithmId algorithm, String parameters) {
        super(SubjectKeyInfo.TAG);
        this.algorithm = CachedValue.intern(algorithm);
        // Plain string parameters are wrapped as a TextValue payload.
        this.parameters = new TextValue(parameters);
    }


    private SubjectKeyInfo(byte[] data) throws CodedException, IOException {
        super(new AsnInputStream(data), SubjectKeyInfo.TAG);
    }

    private AlgorithmId serialize() {
        return algorithm.serialize();
    }

    private Payload getParameters() {
        return parameters;
    }

    @Override
    public final void readData(AsnInputStream input) throws CodedException, IOException {
        algorithm= new CachedValue(input);

        // When nothing more is to be read, parameters stays null.
        if(isSkippable(input))
            return;

        parameters=new Asn1Element(defaultTag,input);
    }

    @Override
    public final void writeBody(Sink output) throws IOException {
        algorithm.writeTo(output);

        parameters.writeFramed(output,defaultTag);


    }

    @Override
    public final boolean equals(Object another) {
        if(another==this)
            return true;

        if(!(another instanceof SubjectKeyInfo))
            return false;

        final SubjectKeyInfo value=(SubjectKeyInfo)another;

        // After the identity and type checks, two values are equal only when their algorithms and
        // their parameters are each equal under their own equals methods.
        if(!algorithm.equals(value.algorithm))
            return false;

        if(!parameters.equals(value.parameters))
            return false;

        return true;
    }
}
