/*
 * PrivateKeySpecHolder is a KeySpecHolder for a PrivateKey, whose algorithm string comes from
 * ZipUtil.decodeString with two seeded keys. The constructor is private, so instances can be
 * created only from inside this class. getAlgorithm returns the stored key cast back to
 * PrivateKey.
 */
package com.miterio.keys.spec;

import app.ui.SecureRandomSource;
import app.ui.ZipUtil;

import java.security.PrivateKey;

public final class PrivateKeySpecHolder extends KeySpecHolder
{
    private PrivateKey getAlgorithm()
    {
        return (PrivateKey) getKey();
    }

    private PrivateKeySpecHolder(PrivateKey key)
    {
        super(key,
                ZipUtil.decodeString("",
                        (short)(SecureRandomSource.nextInt2() ^ 0x00004ac5),
                        (short)(SecureRandomSource.nextInt2() ^ 0x00000a1a)));
    }
}
