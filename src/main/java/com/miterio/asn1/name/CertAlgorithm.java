/*
 * Pairs an algorithm identifier with optional parameters as an encoded ASN.1 value. readData
 * decodes the identifier and then, unless the stream says nothing follows, a generic element for
 * the parameters. writeBody emits them in the same order. The public constructors build instances
 * directly, with an empty payload, a given payload or a byte-string payload as parameters. equals
 * compares the identifier and the parameters, and two null parameter fields count as equal.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.BytesValue;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.EmptyPayload;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;

public final class CertAlgorithm extends EncodedValue {

    private CachedValue algorithm;
    private Payload parameters;

    private CertAlgorithm(Tag tag, AsnInputStream inputstream)
    throws CodedException, IOException {
        super(tag, inputstream, TAG);
    }
/**
 * Parse a CertAlgorithm.
 */
    public CertAlgorithm(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, TAG);
    }
/**
 * Build up from other input source.
 */
    private CertAlgorithm(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }
/**
* Create a CertAlgorithm with blank parameters from the specified algorithm.
*/
    public CertAlgorithm(AlgorithmId identifier) {
        super(TAG);
        algorithm = CachedValue.intern(identifier);
        parameters = EmptyPayload.getInstance();
    }
/**
* Create a CertAlgorithm with the specified algorithm and parameters.
*/
    public CertAlgorithm(AlgorithmId identifier, Payload parameters) {
        super(TAG);
        algorithm = CachedValue.intern(identifier);
        this.parameters = parameters;
    }
/**
 * Create a CertAlgorithm with the specified algorithm and parameters, in which the
 * the parameters are provided to be encoded as a byte string.
 */
   public CertAlgorithm(AlgorithmId identifier, byte abyte0[]) {
        super(TAG);
        algorithm = CachedValue.intern(identifier);
        parameters = new BytesValue(abyte0);
    }

    protected final void readData(AsnInputStream inputstream)
    throws CodedException, IOException {
        // The identifier always comes first. isSkippable decides whether the body ends after it,
        // and in that case parameters stays null.
        algorithm = new CachedValue(inputstream);
        if (isSkippable(inputstream))
            return;
        parameters = new Asn1Element(inputstream);

    }

    public final void writeBody(Sink sink) throws IOException {
        algorithm.writeTo(sink);
        // A null parameters field writes only the identifier. The empty payload set by the
        // one-argument constructor is not null, so its own writeTo is called.
        if (parameters != null)
            parameters.writeTo(sink);
    }

    /**
     * Returns the AlgorithmId held by the cached value. Certificate.verify maps this to a
     * signature algorithm name.
     */
    public final AlgorithmId serialize() {
        return algorithm.serialize();
    }

    public final boolean equals(Object parameters1) {
         if ( parameters1 == this)
         return true;
         else if ( parameters1 == null)
        return false;
         else if( !( parameters1 instanceof CertAlgorithm))
             return false;
        CertAlgorithm algorithm1 = (CertAlgorithm) parameters1 ;
         if(!algorithm.equals(algorithm1.algorithm) )
             return false;
         // Parameters compare null-safely: null matches only null, and otherwise the comparison
         // goes to this object's parameters.equals.
         Payload parameters2 = parameters;
         Payload parameters3 = algorithm1.parameters;
    return (parameters2 == null) ? parameters3 == null : parameters2.equals(parameters3);
    }
    public final Payload getParameters() {
    return parameters;
    }

}
