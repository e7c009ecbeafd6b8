/*
 * Holds a DER SET OF PublicKeyInfo entries and finds an entry by the AlgorithmId that the entry's
 * serialize() returns. Instances come from an ASN.1 stream, where ConstructedValue calls
 * parseChild once per child element, or from a ready list or array. findByType uses indexByType
 * when it has been built and otherwise scans the entries in order.
 */
package com.miterio.asn1.name;

import com.miterio.asn1.AsnInputStream;
import com.miterio.asn1.CodedException;
import com.miterio.asn1.ConstructedValue;
import com.miterio.asn1.Payload;
import com.miterio.asn1.Tag;
import com.miterio.codec.AlgorithmId;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * SET OF PublicKeyInfo entries that can be looked up by their AlgorithmId.
 */
public final class AttributeSet3 extends ConstructedValue
{
    /**
     * Maps each entry's AlgorithmId to the entry. It stays null until buildIndex runs, and while
     * it is null findByType scans linearly.
     */
    private HashMap indexByType;

    public AttributeSet3(Tag explicitTag, AsnInputStream in) throws CodedException, IOException
    {
        super(explicitTag, in, defaultTag);
    }

    public AttributeSet3(AsnInputStream in) throws CodedException, IOException
    {
        super(in, defaultTag);
    }

    private AttributeSet3(AsnInputStream in, Tag explicitTag) throws CodedException, IOException
    {
        super(in, explicitTag);
    }

    private AttributeSet3(List entryList)
    {
        super(defaultTag);
        entries = entryList;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by attrExts, so later writes to that array
     * show up in entries.
     */
    private AttributeSet3(PublicKeyInfo[] attrExts)
    {
        super(defaultTag);
        entries = Arrays.asList(attrExts);
    }

    private PublicKeyInfo getEntry(int i)
    {
        return (PublicKeyInfo) entries.get(i);
    }

    /**
     * If two entries share an AlgorithmId, the later one replaces the earlier one in the map. A
     * linear scan in findByType would return the earlier one instead.
     */
    private void buildIndex()
    {
        indexByType = new HashMap();
        for (int i = 0; i < size(); i = i + 1) {
            PublicKeyInfo entry = getEntry(i);
            indexByType.put(entry.serialize(), entry);
        }
    }

    /**
     * Returns null when no entry matches. With the index built, the match depends on AlgorithmId's
     * hashCode and equals; without it, drivingType.equals is called for each entry in order, so
     * drivingType must be non-null whenever the set has any entries.
     */
    public final PublicKeyInfo findByType(AlgorithmId drivingType)
    {
        HashMap idx = indexByType;
        if (idx != null) {
            return (PublicKeyInfo) idx.get(drivingType);
        }
        for (int i = 0; i < size(); i = i + 1) {
            PublicKeyInfo entry = getEntry(i);
            AlgorithmId type = entry.serialize();
            if (drivingType.equals(type)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    protected final Payload parseChild(AsnInputStream in) throws CodedException, IOException
    {
        return new PublicKeyInfo(in);
    }

    /**
     * Returns a new array on each call, or an empty one when entries is null. toArray fills out in
     * place because out's length equals the list size.
     */
    public final PublicKeyInfo[] getEntries()
    {
        if (entries == null) {
            return new PublicKeyInfo[0];
        }
        PublicKeyInfo[] out = new PublicKeyInfo[entries.size()];
        entries.toArray(out);
        return out;
    }
}
