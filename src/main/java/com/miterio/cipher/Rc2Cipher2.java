/*
 * Supplies the RC2 specifics on top of DerivedKeyCipher. The derived array, laid out as key bytes
 * then IV bytes, is split into a SecretKeySpec over the first keyLength bytes and an
 * RC2ParameterSpec that reads the IV after them. Subclasses choose the key length. The provider
 * hint and digest name come from two static decoders, which run provider first while the
 * constructor arguments are evaluated and before any superclass code.
 */
package com.miterio.cipher;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.SecretKey;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.miterio.keyvault.KeyVault;

import app.ui.CodeStrategy;
import decoder.RandomSource;
import app.ui.StringCursor;
import app.ui.StringDecoder;

public class Rc2Cipher2 extends DerivedKeyCipher
{
	protected Rc2Cipher2(String storageMode, String algorithm, int keyLength)
		throws NoSuchAlgorithmException
	{
		super(storageMode, decodeProvider(), algorithm, decodeDigestName(), keyLength, 8);
	}

	// Builds the digest name from its encoded form.
	private static String decodeDigestName()
	{
		short xorKey = (short)(RandomSource.nextInt()^0x73C7);
		int seed = RandomSource.nextInt();
		short xorMask = (short)((seed|0x1929)&(~seed| ~0x1929));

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
			// The linear term is outIndex*xorMask + xorKey, so at outIndex 0 it is just xorKey. It
			// is then XORed with the cycling table entry and subtracted from the shift.
			int positionKey = (outIndex*xorMask) + xorKey;
			int combinedKey = keyValue ^ positionKey;
			int result = shift - combinedKey;
			decodedChars[outIndex] = strategy.transform(result);
			outIndex++;
		}
		return new String(decodedChars, 0, outIndex);
	}

	// Builds the provider hint from its encoded form.
	private static String decodeProvider()
	{
		short xAdditive = (short)(RandomSource.nextInt()^0x4307);
		short xOffset = (short)(RandomSource.nextInt()^0x2530);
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
			// xAdditive is doubled once, so at outIndex 1 positionKey is 2*xAdditive + xOffset.
			int modXKey = xAdditive + xAdditive;
			int offsetProduct = outIndex * xOffset;
			int positionKey = modXKey + offsetProduct;
			int finalKey = keyValue ^ positionKey;
			int finalProjection = finalKey + shift;
			decodedChars[outIndex] = strategy.transform(finalProjection);
			outIndex++;
		}
		return new String(decodedChars, 0, outIndex);
	}

	@Override
	protected final Key createKey()
	{
		// Reads only derivedKey[0..keyLength), which keeps the trailing IV bytes out of the key;
		// with keyLength 16 the key is bytes 0 to 15.
		SecretKey skey = new SecretKeySpec(derivedKey, 0, keyLength, algorithm);
		return skey;
	}

	// Derives the key bytes followed by the IV bytes.
	@Override
	protected final byte[] deriveKey(char[] password, byte[] salt, int iterations)
	{
		// Final, so RC2 subclasses cannot change the key-then-IV layout that createKey and
		// createParameterSpec slice. The key and IV come from two deriveBytes calls, with final
		// argument 1 and 2.
		try {
			byte[] key = KeyVault.deriveBytes(digestName, password, salt, iterations,
				keyLength, 1);
			byte[] iv = KeyVault.deriveBytes(digestName, password, salt, iterations,
				blockSize, 2);
			byte[] result = new byte[key.length + iv.length];
			System.arraycopy(key, 0, result, 0, key.length);
			System.arraycopy(iv, 0, result, key.length, iv.length);
			return result;
		} catch (NoSuchAlgorithmException ex) {
			throw new ProviderException(ex.toString());
		}
	}

	@Override
	protected final AlgorithmParameterSpec createParameterSpec()
	{
		// Effective key bits are keyLength << 3, so a 5-byte key gives 40 bits and a 16-byte key
		// gives 128. The 8 IV bytes are read from derivedKey starting at offset keyLength.
		return new RC2ParameterSpec(keyLength << 3, derivedKey, keyLength);
	}
}
