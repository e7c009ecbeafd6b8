/*
 * Adds triple-DES key and IV handling to DerivedKeyCipher. The key comes from a SecretKeyFactory
 * over a DESede key spec built on the derived bytes, and the IV is the block-sized slice that
 * follows the keyLength key bytes. Subclasses set keyLength, and the provider hint and digest name
 * are decoded by two static helpers called while the constructor arguments are built.
 */
package com.miterio.cipher;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class TripleDesCipher2 extends DerivedKeyCipher
{
	protected TripleDesCipher2(String storageMode, String algorithm, int keyLength)
		throws NoSuchAlgorithmException
	{
		super(storageMode, decodeProvider(), algorithm, decodeDigestName(), keyLength, 8);
	}

	// Builds the digest name from its encoded form.
	private static String decodeDigestName()
	{
		int seed = BitMixer.getSeedInt();
		short xorMask = (short)((seed|0xFFFFC857)&(~seed| ~0xFFFFC857));
		String encodedStr = "";
		int[] decodedChars;
		int outIndex = 0;
		int charCode;
		CodeStrategy strategy;
		int shift;
		StringCursor cursor = new StringCursor(encodedStr);
		decodedChars = new int[encodedStr.length()];
		while (cursor.hasNext()) {
			charCode = cursor.nextChar();
			strategy = CodeStrategy.forCode(charCode);
			shift = strategy.computeShift(charCode);
			int keyIndex = outIndex % StringDecoder.decodeTable.length;
			short keyValue = StringDecoder.decodeTable[keyIndex];
			// positionKey is 2*xorMask + outIndex; it is XORed with the cycling table entry and
			// then added to the shift.
			int positionKey = xorMask + xorMask + outIndex;
			int resultMask = keyValue ^ positionKey;
			decodedChars[outIndex] = strategy.transform(resultMask + shift);
			outIndex++;
		}
			return new String(decodedChars, 0, outIndex);
	}

	// Builds the provider hint from its encoded form.
	private static String decodeProvider()
	{
		int seed = BitMixer.getSeedInt();
		short xorKey = (short)((seed|0xFFFF883B)&(~seed| ~0xFFFF883B));
		String encodedStr = "";
		int[] decodedChars;
		int outIndex = 0;
		int charCode;
		CodeStrategy strategy;
		int shift;
		StringCursor cursor = new StringCursor(encodedStr);
		decodedChars = new int[encodedStr.length()];
		while (cursor.hasNext()) {
			charCode = cursor.nextChar();
			strategy = CodeStrategy.forCode(charCode);
			shift = strategy.computeShift(charCode);
			// Subtracts 2*xorKey + outIndex, so the keys of consecutive positions differ by one.
			int result = shift - (xorKey + xorKey + outIndex);
			decodedChars[outIndex] = strategy.transform(result);
			outIndex++;
		}
		return new String(decodedChars, 0, outIndex);
	}

	@Override
	protected Key createKey() throws InvalidKeyException,NoSuchAlgorithmException,
		InvalidKeySpecException
	{
		// DESedeKeySpec uses the first 24 bytes of derivedKey and throws InvalidKeyException if
		// fewer exist. The method is not final, so shorter-key subclasses can replace it.
		SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm);
		return factory.generateSecret(new DESedeKeySpec(derivedKey));
	}

	@Override
	protected final AlgorithmParameterSpec createParameterSpec()
	{
		// The IV spans derivedKey[keyLength, keyLength + blockSize); for a 24-byte key and an
		// 8-byte block that is bytes 24 to 31.
		return new IvParameterSpec(derivedKey, keyLength, blockSize);
	}
}
