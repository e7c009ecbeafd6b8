/*
 * PublicKeySpecHolder is a KeySpecHolder for a PublicKey, whose algorithm string comes from
 * StringDecoder.decryptSecond with one seeded key. Its private constructor allows creation only
 * from inside the class. getAlgorithm returns the stored key cast back to PublicKey.
 */
package com.miterio.keys.spec;

import textcodec.StringDecoder;
import app.ui.BitMixer;

import java.security.PublicKey;

public final class PublicKeySpecHolder extends KeySpecHolder
{
    private PublicKey getAlgorithm()
    {
        return (PublicKey) getKey();
    }

    private PublicKeySpecHolder(PublicKey key)
    {
        super(key,
                StringDecoder.decryptSecond("",
                        (short)(0x0000dd45 ^ BitMixer.getSeedInt())));
    }
}
