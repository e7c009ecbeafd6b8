/*
 * Provides a DES-keyed password cipher with a no-argument constructor. A static initializer
 * decodes a string and passes it to AlgorithmRegistry.fromOid when the class loads. The
 * constructor decodes the algorithm and provider names for DesCipherBase, which handles key and IV
 * creation.
 */
package com.miterio.cipher;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.StringCursor;
import app.ui.SystemUtils;

import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import java.security.NoSuchAlgorithmException;

/**
 * Cipher based on DES keys.
 */
public class TripleDesCipher extends DesCipherBase 
{
    private static AlgorithmId algorithmId;

    static 
    {
        int temp = BitMixer.getSeedInt();
        int seed = ~(temp ^ 0x2f59);
        // The complemented XOR is cut to 16 bits. For example, temp 0 gives ~0x2f59, whose low 16
        // bits are 0xd0a6.
        short key = (short) seed;
        
        // Decodes an obfuscated string constant and looks it up in the registry.
        int[] chars = new int["".length()];
        StringCursor iterator = new StringCursor("");
        int index = 0;
        while (iterator.hasNext())
        {
            int value = iterator.nextChar();
            CodeStrategy decoder = CodeStrategy.forCode(value);
            int translated = decoder.computeShift(value);
            // Each position subtracts key ^ index, so position 0 subtracts key and position 1
            // subtracts key ^ 1.
            chars[index] = decoder.transform(translated - (key ^ index));
            index++;
        }
        
        AlgorithmRegistry.fromOid(new String(chars, 0, index));
    }

    /**
     * Constructor for proprietary cipher implementations
     *
     * @throws java.security.NoSuchAlgorithmException if the algorithm is not supported
     */
    protected TripleDesCipher() throws NoSuchAlgorithmException
    {
        // decodeFirst runs first and becomes the algorithm name; decodeSecond becomes the provider
        // name.
        super(decodeFirst(), decodeSecond());
    }

    // Decodes an obfuscated string constant.
    private static String decodeFirst()
    {
        int temp = RandomSource3.nextInt3();
        // The XOR also flips every upper bit of temp, but after the cast only temp's low half XOR
        // 0xbb01 reaches the decoder.
        int seed = temp ^ 0xffffbb01;
        short key = (short) seed;
        
        return SystemUtils.decodeXor("", key);
    }

    // Decodes an obfuscated string constant.
    private static String decodeSecond()
    {
        int temp = RandomSource2.nextInt();
        int seed = temp ^ 0xffff9c5e;
        short key = (short) seed;
        
        int[] chars = new int["".length()];
        StringCursor iterator = new StringCursor("");
        int index = 0;
        while (iterator.hasNext())
        {
            int value = iterator.nextChar();
            CodeStrategy decoder = CodeStrategy.forCode(value);
            int translated = decoder.computeShift(value);
            // Subtracts 2 * key + index. For example, key 5 gives 10 at position 0 and 12 at
            // position 2.
            int rotation = key + key + index;
            chars[index] = decoder.transform(translated - rotation);
            index++;
        }
        return new String(chars, 0, index);
    }
}
