/*
 * Triple-DES variant with a 16-byte key that replaces the key-factory path with a raw
 * SecretKeySpec over the first 16 derived bytes.
 */
package com.miterio.cipher;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.ui.CodeStrategy;
import app.ui.SeedGenerator;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import app.ui.RandomSource3;

public class TwoKeyDesCipher extends TripleDesCipher2
{
	protected TwoKeyDesCipher() throws NoSuchAlgorithmException
	{
		super(StorageLocator.decodeMethodName("", (short)(RandomSource3.nextInt3()^0xFFFFF205)),
			decodeAlgorithm(), 16);
	}

	// Builds the algorithm name from its encoded form.
	private static String decodeAlgorithm()
	{
		short baseKey = (short)(SeedGenerator.getSeedInt()^0x1D0A);
		int seed = SeedGenerator.getSeedInt();
		short subtrahend = (short)((seed|0x4A09)&(~seed| ~0x4A09));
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
			// adds outIndex and shift to baseKey by carry propagation
			int total = baseKey;
			int carry = outIndex;
			// Example: total 5 and carry 3 step to (6, 2), then (4, 4), then (0, 8), then (8, 0),
			// giving the sum 8.
			while (carry != 0) {
				int sum = total ^ carry;
				carry = (total & carry) << 1;
				total = sum;
			}
			while (shift != 0) {
				int sum = total ^ shift;
				shift = (total & shift) << 1;
				total = sum;
			}
			// subtrahend is seed ^ 0x4A09, written in (s|C)&(~s|~C) form, and it is taken off
			// after both additions.
			decodedChars[outIndex] = strategy.transform(total - subtrahend);
			int increment = 1;
			// Adds one to outIndex with the same carry loop; it runs after the store so the write
			// uses the current position.
			while (increment != 0) {
				int sum = outIndex ^ increment;
				increment = (outIndex & increment) << 1;
				outIndex = sum;
			}
		}
		return new String(decodedChars, 0, outIndex);
	}

	@Override
	protected final Key createKey()
	{
		// With keyLength 16 the derived array is 24 bytes, so DESedeKeySpec would otherwise take
		// the 8 IV bytes at 16 to 23 as key material.
		SecretKey key = new SecretKeySpec(derivedKey, 0, keyLength, algorithm);
		return key;
	}

}
