/*
 * Describes a single-DES key. The constructor fills in a registry algorithm identifier and two
 * names, each produced by one of the three decoders. generateKey then builds a SecretKey from the
 * stored key bytes, using a SecretKeyFactory looked up by the transform name.
 */
package com.miterio.cipher;

import app.ui.CodeStrategy;
import app.ui.SeedGenerator;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

class DesSpec extends CipherSpec 
{

    DesSpec()
    {
        super(decodeProvider(),
                decodeAlgorithm(),
                decodeTransform(), 8, 8);
    }

    // Decodes an obfuscated string constant and looks it up in the registry.
    private static AlgorithmId decodeProvider()
    {
        int temp = SeedGenerator.getSeedInt();
        // The and/or expression equals temp ^ 0x77f5. For example, temp 0 gives 0x77f5, and the
        // cast then keeps the low 16 bits.
        int seed = ~temp & 0x77f5 | temp & ~0x77f5;
        short key = (short) seed;
        
        return AlgorithmRegistry.fromOid(StringDecoder.decryptFirst("", key));
    }

    // Decodes an obfuscated string constant.
    private static String decodeAlgorithm()
    {
        int temp = SeedGenerator.getSeedInt();
        int seed = ~temp & 0x55e7 | temp & ~0x55e7;
        short key = (short) seed;
        
        return StorageLocator.decodeText("", key);
    }

    // Decodes an obfuscated string constant.
    private static String decodeTransform()
    {
        int mask = SeedGenerator.getSeedInt();
        int swapped = mask ^ 0x4a04;
        short key = (short) swapped;
        
        int[] chars = new int["".length()];
        StringCursor iterator = new StringCursor("");
        int index = 0;
        while (iterator.hasNext())
        {
            int value = iterator.nextChar();
            CodeStrategy decoder = CodeStrategy.forCode(value);
            int i1 = decoder.computeShift(value);
            // Table entries repeat by index modulo the table length, so input of any length gets
            // an entry for every position.
            short mappings = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
            int sum = key + key;
            int and = sum & index;
            int or = sum | index;
            // Because (a & b) + (a | b) equals a + b, rotation works out to 2 * key + index.
            int rotation = and + or;
            int temp = ~rotation & mappings | ~mappings & rotation;
            int xor = temp & i1;
            int or1 = temp | i1;
            // The same identity makes translated equal to i1 + (rotation ^ mappings), so each
            // character is shifted by an amount that depends on its position.
            int translated = xor + or1;
            chars[index] = decoder.transform(translated);
            index++;
        }
        return new String(chars, 0, index);
    }
    
    @Override
    final Key generateKey() throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException
    {
        // The factory is chosen by transform, not by algorithm. keyBytes must already be set and
        // hold at least 8 bytes, or DESKeySpec throws InvalidKeyException.
        SecretKeyFactory skf = SecretKeyFactory.getInstance(transform);
        SecretKey key = skf.generateSecret(new DESKeySpec(keyBytes));
        return key;
    }
    
}
