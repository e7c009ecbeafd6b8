package com.miterio.cipher;

import app.ui.CodeStrategy;
import runtime.RandomSource;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;

import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import java.security.NoSuchAlgorithmException;

/**
 * Cipher based on DES keys.
 */
public class DesCipher extends DesCipherBase 
{
    private static AlgorithmId algorithmId;

    static 
    {
        int temp = RandomSource.nextInt();
        int seed = temp ^ 0x250;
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
    protected DesCipher() throws NoSuchAlgorithmException
    {
        super(decodeAlgorithm(), decodeProvider());
    }

    // Decodes an obfuscated string constant.
    private static String decodeAlgorithm()
    {
        int temp = RandomSource.nextInt();
        int seed = temp ^ 0x3755;
        short key = (short) seed;
        
        return SystemUtils.decodeXor("", key);
    }

    // Decodes an obfuscated string constant.
    private static String decodeProvider()
    {
        int rotation = SeedHolder.getSeedInt();
        int xor = rotation ^ 0x7917;
        short key = (short) xor;
        
        return StringDecoder.decryptThird("", key);
    }
}
