/*
 * Triple-DES variant with a 24-byte key. Its derived array is 24 key bytes followed by the IV, so
 * the key factory in TripleDesCipher2 finds exactly the key in the first 24 bytes.
 */
package com.miterio.cipher;

import java.security.NoSuchAlgorithmException;

import app.ui.ArchiveScanner;
import app.ui.CodeStrategy;
import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.StringCursor;

public class ThreeKeyDesCipher extends TripleDesCipher2
{
	protected ThreeKeyDesCipher() throws NoSuchAlgorithmException
	{
		// decodeName runs before decodeAlgorithm, and both run before the TripleDesCipher2
		// decoders, because Java evaluates these arguments before the superclass constructor is
		// entered.
		super(decodeName(), decodeAlgorithm(), 24);
	}

	// Builds the algorithm name from its encoded form.
	private static String decodeAlgorithm()
	{
		short firstKey = (short)(SecureRandomSource.nextInt2()^0x3722);
		int seed = SecureRandomSource.nextInt2();
		return ArchiveScanner.decodeString("", firstKey,
			(short)((seed|0x4BA0)&(~seed| ~0x4BA0)));
	}

	// Builds the storage mode name from its encoded form.
	private static String decodeName()
	{
		int seed = RandomSource3.nextInt3();
		short baseKey = (short)(~-18397 & seed | ~seed & ~0x47DC);
		String encodedStr = "";
		int[] decodedChars;
		int idx = 0;
		int charCode;
		CodeStrategy strategy;
		int shift;
		StringCursor cursor = new StringCursor(encodedStr);
		decodedChars = new int[encodedStr.length()];
		while (cursor.hasNext()) {
			charCode = cursor.nextChar();
			strategy = CodeStrategy.forCode(charCode);
			shift = strategy.computeShift(charCode);
			int positionKey = baseKey + idx;
			// Each position adds baseKey + idx, so the key grows by one per character.
			int result = positionKey + shift;
			decodedChars[idx] = strategy.transform(result);
			idx++;
		}
		return new String(decodedChars, 0, idx);
	}

}
