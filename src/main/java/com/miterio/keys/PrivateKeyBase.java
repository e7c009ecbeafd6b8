/*
 * PrivateKeyBase adds the PrivateKey interface to BaseKey and passes both constructor arguments
 * straight through.
 */
package com.miterio.keys;

import com.miterio.keys.spec.KeySpecHolder;

import java.security.PrivateKey;

public abstract class PrivateKeyBase extends BaseKey implements PrivateKey
{
    PrivateKeyBase(String s1, KeySpecHolder s2)
    {
        super(s1, s2);
    }
}
