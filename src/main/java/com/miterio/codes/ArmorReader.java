/*
 * Reads one armored block at a time from a stream or string, collecting its base64 body into bytes
 * and, for encrypted blocks, the header's algorithm identifier and hex IV. read() must run before
 * decrypt(), hasEncryption(), getLabel() or getData(), because it resets and then fills the shared
 * fields label, encAlgorithm, iv and data. decrypt() replaces data with the deciphered bytes,
 * using a key derived from the password and the first 8 IV bytes through chained digests. A first
 * line without the expected header prefix is read as plain base64 lines up to a blank line or end
 * of input.
 */
package com.miterio.codes;

import com.miterio.codec.Base64Utils;
import com.miterio.error.ChangingRuntimeException;
import com.miterio.error.ValidationException;
import com.miterio.codec.AlgorithmId;
import com.miterio.codec.AlgorithmRegistry;

import app.ui.BitMixer;
import app.ui.CodeStrategy;
import textcodec.LineDecoder;
import textcodec.MaskDecoder;
import textcodec.MaskProvider;
import textcodec.MessageDecoder;
import textcodec.NoiseSource;
import textcodec.PairDecoder;
import textcodec.RandomSource;
import textcodec.SaltProvider;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.SeededRandom;
import textcodec.ShiftDecoder;
import app.ui.StringCursor;
import textcodec.StringDecoder;
import textcodec.TextDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ArmorReader {
	/**
	 * Text of the opening line from offset 11 up to the decoded end part; stays null for blocks
	 * without a header.
	 */
	protected String label;
	/**
	 * Identifier taken from the header line; only an encrypted block sets it, which is what
	 * hasEncryption() reports.
	 */
	private String encAlgorithm;
	/**
	 * Parsed from the hex after the header comma; decrypt() uses it both as the cipher IV and as
	 * the key-derivation salt.
	 */
	private byte[] iv;
	/**
	 * Body bytes after read(); decrypt() replaces them with the deciphered result.
	 */
	private byte[] data;
	private BufferedReader reader;
	public ArmorReader(InputStream is) {
		// No charset is given, so bytes are decoded with the platform default charset.
		InputStreamReader s = new InputStreamReader(is);
		this.reader = new BufferedReader(s);
	}

	public ArmorReader(String str) {
		StringReader s = new StringReader(str);
		this.reader = new BufferedReader(s);
	}

	// fills key by hashing the previous digest, the password and the first 8 salt bytes until it is full
	private static void deriveKey(String digestName, byte[] passwd, byte[] salt, int i, byte[] key, byte[] km)
			throws NoSuchAlgorithmException {
		byte[] digest = null;
		int j = 0;
		// With a null key needlens is 0, and the do-while stops after one digest. Example: a
		// 24-byte key with a 16-byte digest takes two rounds, 16 bytes from the first digest and 8
		// from a second digest that hashed the first digest, the password and the salt.
		int needlens = (key == null) ? 0 : key.length;
		do {
			MessageDigest md = MessageDigest.getInstance(digestName);
			if (digest != null)
				md.update(digest);
			md.update(passwd);
			// Only 8 salt bytes are hashed; a shorter salt array makes update throw
			// IllegalArgumentException.
			if (salt != null)
				md.update(salt, 0, 8);
			digest = md.digest();
			for (int k = 0; (needlens > j) && (k < digest.length); ++k)
				key[j++] = digest[k];
		} while (needlens != j);
		return;
	}

	private static byte[] hexToBytes(String hex) {
		hex = hex.trim();
		// For an odd length, characters built by a seeded loop are prepended before the digits are
		// paired.
		if ((hex.length() & 0x1) != 0) {
			int seed1 = SeedHolder.seed();
			short key1 = (short) (~-20377 & seed1 | ~seed1 & ~0x4f98);
			int seed2 = SeedHolder.seed();
			short key2 = (short) (~-16735 & seed2 | ~seed2 & ~0x415e);
			int[] padChars = new int["".length()];
			StringCursor padCursor = new StringCursor("");
			int padLen = 0;
			while (padCursor.hasNext()) {
				int ch = padCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				padChars[padLen] = strategy.fromValue(strategy.toValue(ch) - (key1 + padLen) + key2);
				padLen++;
			}
			hex = new String(padChars, 0, padLen) + hex;
		}
		// Each output byte comes from two hex digits, for example "0aff" gives 0x0a and 0xff; a
		// non-hex pair makes parseInt throw NumberFormatException.
		byte[] bytes = new byte[hex.length() >> 1];
		for (int i = 0; i < bytes.length; ++i) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i << 1, (i + 1) << 1), 16);
		}
		return bytes;
	}

	public final void decrypt(String pwd)
			throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// getBytes uses the platform default charset, so the same password can give different key
		// bytes on differently configured systems.
		decrypt(pwd.getBytes());

	}

	public final void decrypt(byte[] pwd)
			throws NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// The header identifier is mapped to a transformation name through the registry and then
		// CodeTable; if either lookup returns null, NoSuchAlgorithmException is thrown.
		AlgorithmId algoId = AlgorithmRegistry.fromOid(encAlgorithm);
		if (algoId == null) {
			throw new NoSuchAlgorithmException(encAlgorithm);
		}
		String alg = CodeTable.nameOf(algoId);

		if (alg == null) {
			throw new NoSuchAlgorithmException(encAlgorithm);
		}

		Cipher aesCipher = Cipher.getInstance(alg);
		// the key algorithm name is the part of the transformation in front of the decoded separator
		short sufKey = (short) (SeedHolder.seed() ^ 0xfffff1cd);
		int[] sufChars = new int["".length()];
		StringCursor sufCursor = new StringCursor("");
		int sufLen = 0;
		while (sufCursor.hasNext()) {
			int ch = sufCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			sufChars[sufLen] = strategy.fromValue((sufKey ^ sufLen) + strategy.toValue(ch));
			sufLen++;
		}
		String algsuf = new String(sufChars, 0, sufLen);
		int sufIdx = alg.indexOf(algsuf);
		// The name is cut only when the separator occurs after position 0, which leaves the bare
		// key algorithm name for the length checks below.
		if (sufIdx > 0) {
			alg = alg.substring(0, sufIdx);
		}
		byte[] keyMaterial;
		int seed1 = SeedGenerator.seed();
		int seed2 = SeedGenerator.seed();
		// The key length follows the key algorithm name: the first accepted name gets 8 bytes, the
		// second gets 24, and any other name throws NoSuchAlgorithmException.
		if (alg.equalsIgnoreCase(ShiftDecoder.decode("", (short) (~-1419 & seed1 | ~seed1 & ~0x58a),
				(short) ((seed2 | 0xffff9173) & (~seed2 | ~-28301))))) {
			keyMaterial = new byte[8];
		} else {
			int seed3 = NoiseSource.seed();
			int seed4 = NoiseSource.seed();
			if (!alg.equalsIgnoreCase(MaskDecoder.decode("", (short) (~-8684 & seed3 | ~seed3 & ~0x21eb),
					(short) (~-13369 & seed4 | ~seed4 & ~0x3438)))) {
				throw new NoSuchAlgorithmException(alg);
			}
			keyMaterial = new byte[24];
		}

		// digest name used for the key derivation
		short pfxKey = (short) (SaltProvider.seed() ^ 0x1b9b);
		int[] pfxChars = new int["".length()];
		StringCursor pfxCursor = new StringCursor("");
		int pfxLen = 0;
		while (pfxCursor.hasNext()) {
			int ch = pfxCursor.next();
			CodeStrategy strategy = CodeStrategy.of(ch);
			pfxChars[pfxLen] = strategy.fromValue(pfxKey + pfxLen + strategy.toValue(ch));
			pfxLen++;
		}
		String pfx = new String(pfxChars, 0, pfxLen);

		// The IV is passed as the salt, so it must hold at least 8 bytes for the derivation to
		// succeed.
		deriveKey(pfx, pwd, iv, 1, keyMaterial, null);
		SecretKeySpec key = new SecretKeySpec(keyMaterial, alg);

		IvParameterSpec paramSpec = new IvParameterSpec(iv);
		try {
			// Rejected keys or IVs are rethrown as unchecked exceptions, so callers see them only
			// as runtime failures.
			aesCipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
		} catch (InvalidKeyException e) {
			throw new ChangingRuntimeException(e);
		} catch (InvalidAlgorithmParameterException e) {
			throw new ChangingRuntimeException(e);
		}
		// data is overwritten in place, so decrypt belongs once after each read().
		data = aesCipher.doFinal(data);
		return;
	}

	public final boolean read() throws ValidationException, IOException {
		// Fields are cleared first so that a plain block or a failed read leaves no header values
		// from the previous block.
		label = null;
		encAlgorithm = null;
		iv = null;
		data = null;
		// Returns false only when the input ends before the first line of a block.
		String l = reader.readLine();
		if (l == null)
			return false;
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		l = l.trim();
		while (l.equals(""))
			l = reader.readLine().trim();
		if (l.startsWith(PairDecoder.decode("", (short) (RandomSource.seed() ^ 0x192b),
				(short) (RandomSource.seed() ^ 0x109d)))) {
			short endKey = (short) (SeededRandom.seed() ^ 0xffffbc25);
			int endSeed = SeededRandom.seed();
			short endShift = (short) ((endSeed | 0xffff9b39) & (~endSeed | ~-25799));
			int[] endChars = new int["".length()];
			StringCursor endCursor = new StringCursor("");
			int endLen = 0;
			while (endCursor.hasNext()) {
				int ch = endCursor.next();
				CodeStrategy strategy = CodeStrategy.of(ch);
				endChars[endLen] = strategy.fromValue(endKey + endLen + strategy.toValue(ch) - endShift);
				endLen++;
			}
			String endpart = new String(endChars, 0, endLen);
			// The label starts at offset 11 and ends where the end part is found; if the end part
			// is missing, a ValidationException is thrown.
			int i = l.indexOf(endpart, 11);
			if (i < 0)
				throw new ValidationException(StringDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffb4bb)));
			l = l.substring(11, i);
			// The closing line must equal a prefix, the same label and the end part, so the labels
			// of the opening and closing lines have to match.
			String endmark = TextDecoder.decode("", (short) (SaltProvider.seed() ^ 0x2687)) + l + endpart;
			label = l;
			String eofMsg;
			// Blank lines after the opening line are skipped; reaching end of input here raises
			// eofMsg.
			while (true) {
				l = reader.readLine();
				int eofSeed = BitMixer.seed();
				eofMsg = MessageDecoder.decode("", (short) ((eofSeed | 0x572b) & (~eofSeed | ~22315)));
				if (l == null)
					throw new ValidationException(eofMsg);
				l = l.trim();
				if (!l.equals(""))
					break;
			}
			int headSeed = MaskProvider.seed();
			// A header line switches to the encrypted form: it must equal an exact marker, and the
			// next line must start with a fixed prefix and carry the algorithm from offset 10 up
			// to a comma, with the hex IV after the comma.
			if (l.startsWith(StringDecoder.decodeText("", (short) ((headSeed | 0x45d9) & (~headSeed | ~17881))))) {
				short markKey = (short) (RandomSource.seed() ^ 0x67d4);
				int[] markChars = new int["".length()];
				StringCursor markCursor = new StringCursor("");
				int markLen = 0;
				while (markCursor.hasNext()) {
					int ch = markCursor.next();
					CodeStrategy strategy = CodeStrategy.of(ch);
					markChars[markLen] = strategy.fromValue(strategy.toValue(ch) - (markKey + markLen));
					markLen++;
				}
				boolean matches = l.equals(new String(markChars, 0, markLen));
				int formatSeed = NoiseSource.seed();
				String formatMsg = TextDecoder.decodeText("", (short) (~-1386 & formatSeed | ~formatSeed & ~0x569));
				if (!matches)
					throw new ValidationException(formatMsg);
				l = reader.readLine();
				if (l == null)
					throw new ValidationException(eofMsg);
				l = l.trim();
				if (!l.startsWith(LineDecoder.decode("", (short) (SaltProvider.seed() ^ 0x2cb0))))
					throw new ValidationException(formatMsg);
				i = l.indexOf(',', 10);
				if (i < 0)
					throw new ValidationException(formatMsg);
				encAlgorithm = l.substring(10, i);
				iv = hexToBytes(l.substring(i + 1));
				while (true) {
					l = reader.readLine();
					if (l == null)
						throw new ValidationException(eofMsg);
					l = l.trim();
					if (!l.equals(""))
						break;
				}
			}
			// The first non-blank line after the opening line or header is body. Later lines are
			// decoded until one equals endmark, and reaching end of input first is a
			// ValidationException.
			bo.write(Base64Utils.decode(l));
			while (true) {
				l = reader.readLine();
				if (l == null)
					throw new ValidationException(eofMsg);
				l = l.trim();
				if (l.equals(endmark))
					break;
				bo.write(Base64Utils.decode(l));
			}
		} else {
			// Block without a header: this line and the following ones are body until a blank line
			// or end of input, and end of input is not an error here.
			bo.write(Base64Utils.decode(l));
			while (true) {
				l = reader.readLine();
				if (l == null)
					break;
				l = l.trim();
				if (l.equals(""))
					break;
				bo.write(Base64Utils.decode(l));
			}
		}
		data = bo.toByteArray();
		return true;
	}

	public final String getLabel() {
		return label;
	}

	public final boolean hasEncryption() {
		return (encAlgorithm != null);
	}

	public final byte[] getData() {
		// Returns the internal array itself, so changes made by the caller affect later decrypt()
		// calls.
		return data;
	}
}
