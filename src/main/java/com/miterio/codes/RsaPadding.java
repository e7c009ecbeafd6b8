/*
 * Performs raw RSA exponentiation on BigIntegers with PKCS#1 v1.5 style block padding. Type 1 is
 * 0x00 0x01, 0xFF filler and 0x00; it is written by private-key encryption and checked by
 * public-key decryption. Type 2 uses random non-zero filler for the public-key direction.
 * Encryption pads to modulus bitLength/8 bytes and fits the result to the modulus byte length.
 * Decryption skips an optional leading zero, checks the type byte and strips the filler through
 * its zero separator.
 */
package com.miterio.codes;

import com.miterio.a.errors.GeneralFailure;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import app.ui.StringCursor;
import textcodec.StringDecoder;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Random;

public final class RsaPadding {
	/**
	 * Defaults to 0; pad() accepts only types 1 and 2 and rejects any other value.
	 */
	private static int PAD_TYPE_NONE;
	private static int PAD_TYPE_PRIVATE = 1;
	private static int PAD_TYPE_PUBLIC = 2;
	// source of the non-zero filler bytes of type 2 padding
	private static Random random = new SecureRandom();

	/**
	 * Replaces the filler source for all later type 2 padding, for example with a seeded Random.
	 */
	private static void setRandom(Random rand) {
		RsaPadding.random = rand;
	}

	public static byte[] encryptWithPrivateKey(RSAPrivateKey key, byte[] dataToEncrypt) {
		BigInteger modulus = key.getModulus();
		BigInteger priv = key.getPrivateExponent();

		// The block size rounds down, so for a 1024-bit modulus k is 128 and at most 117 data
		// bytes fit.
		int k = modulus.bitLength() / 8;
		byte[] result = pad(dataToEncrypt, k, PAD_TYPE_PRIVATE);
		BigInteger a = new BigInteger(1, result);
		byte[] encB = a.modPow(priv, modulus).toByteArray();

		// toByteArray can add a leading sign byte, which is cut from the front, or return fewer
		// bytes, which are zero-filled at the front. For a 1024-bit modulus a 129-byte result
		// loses its first byte.
		int bytelength = (modulus.bitLength() + 7) >> 3;
		if (encB.length != bytelength) {
			byte[] temp = new byte[bytelength];
			if (encB.length > bytelength) {
				System.arraycopy(encB, encB.length - bytelength, temp, 0, bytelength);
			} else {
				System.arraycopy(encB, 0, temp, bytelength - encB.length, encB.length);
			}
			encB = temp;
		}
		return encB;
	}

	public static byte[] decryptWithPublicKey(RSAPublicKey key, byte[] dataToDecrypt) throws GeneralFailure {

		BigInteger modulus = key.getModulus();
		BigInteger pub = key.getPublicExponent();

		BigInteger a = new BigInteger(1, dataToDecrypt);
		byte[] decB = a.modPow(pub, modulus).toByteArray();
		return unpad(decB, PAD_TYPE_PRIVATE);
	}

	private static byte[] unpad(byte[] value, int paddType) throws GeneralFailure {
		// If toByteArray kept a leading 0x00 sign byte, the type byte is at index 1 instead of 0.
		int typeIdx = (value[0] == 0) ? 1 : 0;
		int i = typeIdx + 1;
		byte b = value[typeIdx];

		short typeKey = (short) (BitMixer.seed() ^ 0x4a43);
		int[] typeChars = new int["".length()];
		StringCursor typeCursor = new StringCursor("");
		int typeLen = 0;
		while (typeCursor.hasNext()) {
			int ch = typeCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			int shift = typeKey + typeKey + typeLen;
			typeChars[typeLen] = strategy.fromValue(shift + strategy.toValue(ch));
			typeLen++;
		}
		String typeMsg = new String(typeChars, 0, typeLen);
		if (b != paddType)
			throw new GeneralFailure(typeMsg);

		// For type 1, 0xFF bytes are skipped and the first other byte must be the 0x00 separator,
		// with the result starting just after it. Any other byte throws. Input made only of 0xFF
		// bytes gives an empty array.
		if (paddType == PAD_TYPE_PRIVATE) {
			while (i < value.length) {
				byte cur = value[i];
				if (cur == (byte) 0xFF) {
					i++;
					continue;
				}
				if (cur != 0) {
					int seed1 = SeedHolder.seed();
					short key1 = (short) ((seed1 | 0xfffffaea) & (~seed1 | ~-1302));
					int seed2 = SeedHolder.seed();
					short key2 = (short) (~-27701 & seed2 | ~seed2 & ~0x6c34);
					int[] fillChars = new int["".length()];
					StringCursor fillCursor = new StringCursor("");
					int fillLen = 0;
					while (fillCursor.hasNext()) {
						int ch = fillCursor.next();
						CodeStrategy strategy = CodeStrategy.of(ch);
						short mask = StringDecoder.KEY_TABLE[fillLen % StringDecoder.KEY_TABLE.length];
						int offset = fillLen * key2 + key1;
						fillChars[fillLen] = strategy.fromValue(strategy.toValue(ch) - (offset ^ mask));
						fillLen++;
					}
					throw new GeneralFailure(new String(fillChars, 0, fillLen));
				}
				i++;
				break;
			}
			return Arrays.copyOfRange(value, i, value.length);
		}
		if (paddType != PAD_TYPE_PUBLIC)
			throw new GeneralFailure(typeMsg);

		// For type 2 the filler can be any non-zero byte, so everything through the first zero is
		// dropped; with no zero byte the result is empty.
		while (i < value.length) {
			byte cur = value[i];
			i++;
			if (cur == 0)
				break;
		}
		return Arrays.copyOfRange(value, i, value.length);
	}

	private static byte[] pad(byte[] in, int thesize, int paddType) {
		// The 11 bytes of overhead are 2 header bytes, at least 8 filler bytes and 1 separator.
		if (in.length > thesize - 11) {
			int seed1 = SeededRandom.seed();
			short key1 = (short) (~-30303 & seed1 | ~seed1 & ~0x765e);
			int seed2 = SeededRandom.seed();
			short key2 = (short) (~-11490 & seed2 | ~seed2 & ~0x2ce1);
			int[] sizeChars = new int["".length()];
			StringCursor sizeCursor = new StringCursor("");
			int sizeLen = 0;
			while (sizeCursor.hasNext()) {
				int ch = sizeCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				sizeChars[sizeLen] = strategy.fromValue(strategy.toValue(ch) - (key1 + sizeLen) - key2);
				sizeLen++;
			}
			throw new IllegalArgumentException(new String(sizeChars, 0, sizeLen));
		}
		byte[] out = new byte[thesize];
		int paddLoopS = 2;
		// paddLoopE is the separator index, and the data fills the last in.length bytes. Example:
		// thesize 128 with 100 input bytes gives filler at 2..26, the separator at 27 and the data
		// at 28..127.
		int paddLoopE = thesize - 1 - in.length;

		switch (paddType) {
		case 1:
			out[0] = 0;
			out[1] = (byte) 1;
			for (int i = paddLoopS; i < paddLoopE; i++)
				out[i] = (byte) 0xFF;
			out[paddLoopE] = 0;
			break;
		case 2:
			out[0] = 0;
			out[1] = 2;
			for (int i = paddLoopS; i < paddLoopE; i++) {
				// nextInt(254)+1 yields 1..254, never 0, so no filler byte can be taken for the
				// separator.
				out[i] = (byte) (random.nextInt(254) + 1);
			}
			out[paddLoopE] = 0;

			break;
		default:
			short key1 = (short) (SeededRandom.seed() ^ 0xffffcb74);
			int seed = SeededRandom.seed();
			short key2 = (short) ((seed | 0xffffa708) & (~seed | ~-22776));
			int[] typeChars = new int["".length()];
			StringCursor typeCursor = new StringCursor("");
			int typeLen = 0;
			while (typeCursor.hasNext()) {
				int ch = typeCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				short mask = StringDecoder.KEY_TABLE[typeLen % StringDecoder.KEY_TABLE.length];
				int shift = mask ^ (key1 + key1 + typeLen * key2);
				typeChars[typeLen] = strategy.fromValue(shift + strategy.toValue(ch));
				typeLen++;
			}
			throw new IllegalArgumentException(new String(typeChars, 0, typeLen));
		}
		System.arraycopy(in, 0, out, paddLoopE + 1, in.length);
		return out;
	}

	private static byte[] decryptWithPrivateKey(RSAPrivateKey key, byte[] dataToDecrypt) throws GeneralFailure {
		BigInteger modulus = key.getModulus();
		BigInteger priv = key.getPrivateExponent();
		BigInteger a = new BigInteger(1, dataToDecrypt);
		byte[] decB = a.modPow(priv, modulus).toByteArray();
		// The private-key direction expects type 2 blocks, matching encryptWithPublicKey.
		return unpad(decB, PAD_TYPE_PUBLIC);
	}

	private static byte[] encryptWithPublicKey(RSAPublicKey key, byte[] dataToEncrypt) {
		BigInteger modulus = key.getModulus();
		BigInteger pub = key.getPublicExponent();
		int k = modulus.bitLength() / 8;
		byte[] result = pad(dataToEncrypt, k, PAD_TYPE_PUBLIC);

		BigInteger a = new BigInteger(1, result);
		byte[] encB = a.modPow(pub, modulus).toByteArray();

		int bytelength = (modulus.bitLength() + 7) >> 3;
		if (encB.length != bytelength) {
			byte[] temp = new byte[bytelength];
			if (encB.length > bytelength) {
				System.arraycopy(encB, encB.length - bytelength, temp, 0, bytelength);
			} else {
				System.arraycopy(encB, 0, temp, bytelength - encB.length, encB.length);
			}
			encB = temp;
		}
		return encB;
	}
}
