package com.miterio.cipher;

import app.ui.CodeStrategy;
import runtime.RandomSource;
import app.ui.RandomSource2;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.security.NoSuchAlgorithmException;

/**
 * Cipher for the RC2 encryption algorithm.
 */
public class Rc2EcbCipher extends Rc2Cipher 
{
    /**
     * Constructor for proprietary cipher implementations
     *
     * @throws java.security.NoSuchAlgorithmException if the algorithm is not supported
     */
    protected Rc2EcbCipher() throws NoSuchAlgorithmException
    {
        this(decodeFirst(), decodeSecond());
    }
    
    
    // Keeps the decoding order while passing the values in swapped positions.
    private Rc2EcbCipher(String fullName, String algorithm) throws NoSuchAlgorithmException
    {
        super(algorithm, fullName, 8);
    }

    // Decodes an obfuscated string constant.
    private static String decodeFirst()
    {
        int temp = RandomSource.nextInt();
        int seed = ~temp & 0x3948 | temp & ~0x3948;
        short key = (short) seed;
        
        return StringDecoder.decryptSecond("", key);
    }

    // Decodes an obfuscated string constant.
    private static String decodeSecond()
    {
        int temp = RandomSource2.nextInt();
        int seed = temp ^ 0xfffff000;
        short key = (short) seed;
        

        int[] chars = new int["".length()];
        StringCursor iterator = new StringCursor("");
        int index = 0;
        while (iterator.hasNext())
        {
            int value = iterator.nextChar();
            CodeStrategy decoder = CodeStrategy.forCode(value);
            int translated = decoder.computeShift(value);
            int rotation = key & index;
            int xor = key | index;
            chars[index] = decoder.transform(translated - (rotation + xor));
            index++;
        }
        return new String(chars, 0, index);
    }
}
