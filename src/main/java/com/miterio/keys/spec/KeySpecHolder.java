/*
 * KeySpecHolder is a KeySpec pairing a Key with an algorithm string, both set once by the
 * protected constructor. getKey exposes the key, and the algorithm can be read only inside this
 * class.
 */
package com.miterio.keys.spec;

import java.security.Key;
import java.security.spec.KeySpec;

public class KeySpecHolder implements KeySpec
{
    private Key key;
    private String algorithm;

    public final Key getKey()
    {
        return key;
    }

    private String getAlgorithm()
    {
        return algorithm;
    }

    protected KeySpecHolder(Key key, String algorithm)
    {
        this.key = key;
        this.algorithm = algorithm;
    }
}
