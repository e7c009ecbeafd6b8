/*
 * Pairs an attribute-type identifier with a value payload. readData decodes them in that order and
 * writeBody writes them in the same order. toString renders the pair as text in this order: the
 * identifier's description (or its name when the description is empty), a decoded joining string,
 * then the value. When the value is a set with children, each child is printed and the children
 * are joined by a second decoded separator.
 */
package com.miterio.rdn;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.Asn1Element;
import com.miterio.asn1.CachedValue;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedSetValue;
import com.miterio.asn1.EncodedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Sink;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;

import app.ui.SeededRandom;
import app.ui.SeedHolder;
import app.ui.StorageLocator;
import app.ui.StringDecoder;

import java.io.IOException;

/**
 * A pair of an identifier and a value.
 *
* @see RdnList
 */
public final class RdnValue extends EncodedValue {

    private CachedValue attributeType;
    private Payload value;

    private RdnValue(Tag tag, AsnInputStream inputstream)
    throws CodedException, IOException {
        super(tag, inputstream, TAG);
    }

/**
 * Parse an RdnValue.
 */
   public RdnValue(AsnInputStream inputstream) throws CodedException, IOException {
        super(inputstream, TAG);
    }

/**
 * Parse an RdnValue.
 */
    private RdnValue(AsnInputStream inputstream, Tag tag)
    throws CodedException, IOException {
        super(inputstream, tag);
    }

/**
 * Initiate an RdnValue.
 */
    public RdnValue(AlgorithmId identifier, Payload value) {
        // The type is interned through CachedValue, as CertAlgorithm does, and the value is kept
        // as passed.
        this.attributeType = CachedValue.intern(identifier);
        this.value = value;
    }

    private Payload getValue() {
        return value;
    }

/**
 * Parse a sequence as an RdnValue structure.
 */
   protected final void readData(AsnInputStream inputstream)
    throws CodedException, IOException {
        // The value is read as a generic Asn1Element, so any element type is accepted here.
        // toString checks its type later.
        attributeType = new CachedValue(inputstream);
        value = new Asn1Element(inputstream);
    }

/**
 * Encode the data values of this object.
 */
    public final void writeBody(Sink sink) throws IOException {
        attributeType.writeTo(sink);
        value.writeTo(sink);
    }

    /**
     * Returns the CachedValue wrapper, not the AlgorithmId. Callers call serialize on it to get
     * the identifier.
     */
    public final CachedValue serialize() {
        return attributeType;
    }

/**
 * Returns a string representation of this object.
 */
    public final String toString() {
        String s = attributeType.serialize().getDescription();
        // Falls back to the name when the description is null or empty.
        if (s == null || s.equals("")) {
            s = attributeType.serialize().getName();
        }
        // The label is followed by a string from StringDecoder, and the value text is appended
        // after it.
        String oid = s + StringDecoder.decode("3", (short) (SeedHolder.nextInt() ^ 0x484a));
        
        String separator = StorageLocator.decodeString("", (short) (SeededRandom.nextInt() ^ 0xffffcbb8));
        if (value instanceof Asn1Element) {
            Asn1Element asn1element = (Asn1Element) value;
            // Only a decoded set element with at least one child is split. The first child is
            // appended directly and each later child is preceded by the separator. For children A,
            // B and C the result is label + A + sep + B + sep + C. Any other element, or an empty
            // set, is printed whole.
            if (asn1element.getType().equals(ConstructedSetValue.defaultTag2) && asn1element.childCount() > 0) {
                String attrValueString = asn1element.getChild(0).toString();
                oid = oid + attrValueString;
                
                int i = 1;
                while(i < asn1element.childCount()) {
                    oid = oid + separator + asn1element.getChild(i).toString();
                    i++;
                }                
            } else
                oid = new StringBuilder(String.valueOf(oid)).append(value.toString()).toString();
        } else if (value instanceof ConstructedSetValue) {
            // A set value built in code is joined the same way. An empty one falls back to its own
            // toString.
            ConstructedSetValue constructedSetValue = (ConstructedSetValue) value;
            if (constructedSetValue.size() > 0) {
                oid = oid + constructedSetValue.getChild(0).toString();
                int i=1;
                while (i < constructedSetValue.size()) {
                    oid = oid + separator + constructedSetValue.getChild(i).toString();
                    i++;
                }
            } else {
                oid = oid + this.value.toString();
            }
        } else {
            // Any other payload is printed through its own toString.
            oid = oid + this.value.toString();
        }
        return oid;
    }
        
    }
