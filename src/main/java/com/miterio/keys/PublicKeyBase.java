package com.miterio.keys;

import com.miterio.keys.spec.KeySpecHolder;

import java.security.PublicKey;

/**
 * The base of the library's public keys (the counterpart of {@link PrivateKeyBase}).
 */
public abstract class PublicKeyBase extends BaseKey implements PublicKey
{
    PublicKeyBase(String s1, KeySpecHolder s2)
    {
        super(s1, s2);
    }
}
