/*
 * Creates an RC2 password cipher with no arguments by decoding two names and passing them, with
 * key length 8, to Rc2Cipher. The first decoded value becomes the provider and the second becomes
 * the algorithm.
 */
package com.miterio.cipher;

import app.ui.CodeStrategy;
import app.ui.RandomSource2;
import app.ui.SeedGenerator;
import app.ui.StringCursor;

import java.security.NoSuchAlgorithmException;

/**
 * Cipher for the RC2 encryption algorithm.
 */
public class Rc2CbcCipher extends Rc2Cipher 
{

    /**
     * Constructor for proprietary cipher implementations
     *
     * @throws java.security.NoSuchAlgorithmException if the algorithm is not supported
     */
    protected Rc2CbcCipher() throws NoSuchAlgorithmException
    {
        this(decodeFirst(), decodeSecond());
    }
    
    
    // Keeps the decoding order while passing the values in swapped positions.
    private Rc2CbcCipher(String fullName, String algorithm) throws NoSuchAlgorithmException
    {
        // Rc2Cipher does not read this key length; it always passes 8 on to PbkdfCipher.
        super(algorithm, fullName, 8);
    }

    // Decodes an obfuscated string constant.
    private static String decodeFirst()
    {
        int temp = SeedGenerator.getSeedInt();
        int seed = temp ^ 0xaba;
        // Only the low 16 bits of seed are kept. For example, temp 0 gives 0x0aba.
        short key = (short) seed;
        
        int[] chars = new int["".length()];
        StringCursor iterator = new StringCursor("");

        int index = 0;
        while (iterator.hasNext())
        {
            int value = iterator.nextChar();
            CodeStrategy decoder = CodeStrategy.forCode(value);
            int translated = decoder.computeShift(value);
            int rotation = key + index;
            // Each character is shifted up by key + index, so position 0 moves by key and position
            // 3 moves by key + 3.
            chars[index] = decoder.transform(rotation + translated);
            index++;
        }
        return new String(chars, 0, index);
    }

    // Decodes an obfuscated string constant.
    private static String decodeSecond()
    {
        int temp = RandomSource2.nextInt();
        int seed = ~(temp ^ 0x5b9c);
        short key = (short) seed;
        
        int temp2 = RandomSource2.nextInt();
        int seed2 = ~(temp2 ^ 0xa3b);
        // A second call to RandomSource2.nextInt supplies key2, so this method draws two values in
        // a row.
        short key2 = (short) seed2;
        

        int[] chars = new int["".length()];
        StringCursor iterator = new StringCursor("");
        int index = 0;
        while (iterator.hasNext())
        {
            int value = iterator.nextChar();
            CodeStrategy decoder = CodeStrategy.forCode(value);
            int translated = decoder.computeShift(value);
            // The amount subtracted is key ^ (index * key2): key at position 0, key ^ key2 at
            // position 1, and key ^ (2 * key2) at position 2.
            int rotate = index * key2;
            int xor = key ^ rotate;
            chars[index] = decoder.transform(translated - xor);
            index++;
        }
        return new String(chars, 0, index);
    }
}
