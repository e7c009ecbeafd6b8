/*
 * Keeps a process-wide table from upper-cased lookup names to cipher implementation classes,
 * filled once by the static initializer when the class loads, and builds fresh cipher objects from
 * it by name. Every instance also resolves its storage-mode name to an AlgorithmId at construction
 * and fails if none is known. The public decrypt path maps an AlgorithmId back to a name through
 * CodeTable, creates an instance through getInstance, initialises it from the password and encoded
 * parameters, and runs a single doFinal.
 */
package com.miterio.cipher;

import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import app.ui.BinaryUtils;
import app.ui.BitMixer;
import app.ui.CertificateLoader;
import app.ui.CodeStrategy;
import decoder.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.SecureRandomSource;
import app.ui.SeedGenerator;
import app.ui.SeedHolder;
import app.ui.StorageLocator;
import app.ui.StringCursor;
import app.ui.StringDecoder;
import app.ui.SystemUtils;

import com.miterio.codec.AlgorithmId;
import com.miterio.codes.CodeTable;

public abstract class PasswordCipher2 extends CipherBase
{
	/**
	 * Static and protected, so subclasses and all instances share one generator.
	 */
	protected static Random random = new SecureRandom();

	/**
	 * Raw map from upper-cased lookup name to implementation Class. It is written only by
	 * register, which only the static initializer calls, so a later name that matches an earlier
	 * one when case is ignored replaces it.
	 */
	private static HashMap registry = new HashMap();

	private String algorithmName;
	private AlgorithmId mode;


	/**
	 * The name argument is what subclasses pass as storage mode. If CodeTable.find cannot resolve
	 * it, construction is aborted with a NoSuchAlgorithmException carrying that name, so no
	 * instance exists with a null mode.
	 */
	protected PasswordCipher2(String name, 
			String providerHint, 
			String mode, 
			String digestAlg, 
			int keyLength, 
			int blockSize) throws NoSuchAlgorithmException
	{
		super(providerHint, mode, digestAlg, keyLength, blockSize);
		this.algorithmName = name;
		this.mode = CodeTable.find(name);
		if (this.mode == null) {
			throw new NoSuchAlgorithmException(name);
		}
	}

	/**
	 * Lookup ignores case because both register and this method upper-case the key, and a null
	 * argument fails with NullPointerException at toUpperCase. A registered class needs an
	 * accessible no-argument constructor. Instantiation or access failures are rethrown as
	 * ProviderException, while a checked exception thrown by the constructor itself escapes
	 * newInstance unwrapped. Each call returns a new, uninitialised object.
	 */
	public static PasswordCipher2 getInstance(String digestAlgorithm) throws NoSuchAlgorithmException
	{
		PasswordCipher2 pc = null;
		Class implClass = (Class)registry.get(digestAlgorithm.toUpperCase());
		if (implClass != null) {
			try {
				pc = (PasswordCipher2)implClass.newInstance();
			} catch (InstantiationException ex) {
				throw new ProviderException(ex.toString());
			} catch (IllegalAccessException ex) {
				throw new ProviderException(ex.toString());
			}
			return pc;
		} else {
			throw new NoSuchAlgorithmException(digestAlgorithm);
		}
	}

	private static void register(String identifier, Class implClass)
	{
		registry.put(identifier.toUpperCase(), implClass);
	}

	private static void setRandom(Random r)
	{
		if (r == null)
			return;
		random = r;
	}

	/**
	 * The AlgorithmId parameter named salt selects the cipher: CodeTable.nameOf turns it into a
	 * registry name, and an unknown id fails before any instance is made.
	 */
	public static byte[] decrypt(AlgorithmId salt, byte[] encrypted, char[] password,
			byte[] iv) throws CipherException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException
	{
		String digestAlgName = CodeTable.nameOf(salt);
		if (digestAlgName == null)
			throw new NoSuchAlgorithmException(salt.getName());
		PasswordCipher2 pc = getInstance(digestAlgName);
		// This overload receives the encoded parameter block, which DerivedKeyCipher subclasses
		// parse into salt and iteration count before deriving the key and IV.
		pc.init(password, iv);
		try {
			// false is the flag paired with decryption here, while encrypt passes true. Only a
			// ProviderException raised on this line is printed and turned into a null return, so
			// callers must check for null; padding and block-size errors propagate.
			return pc.getCipher(false).doFinal(encrypted);
		} catch (ProviderException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static byte[] encrypt(String digestAlg, byte[] encoded, char[] password)
	throws NoSuchAlgorithmException, BadPaddingException,
	IllegalBlockSizeException
	{
		byte[] salt = new byte[8];
		random.nextBytes(salt);
		PasswordCipher2 pc = getInstance(digestAlg);
		pc.init(password, salt, 1024);
		return pc.getCipher(true).doFinal(encoded);
	}

	private static byte[] decrypt(String digestAlg, byte[] encrypted, char[] password,
			byte[] salt) throws CipherException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException
	{
		PasswordCipher2 pc = getInstance(digestAlg);
		pc.init(password, salt);
		return pc.getCipher(false).doFinal(encrypted);
	}

	private static byte[] encrypt(String digestAlg, byte[] encoded, char[] password, byte[] salt,
			int iterations) throws NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException
	{
		PasswordCipher2 pc = getInstance(digestAlg);
		pc.init(password, salt, 1024);
		return pc.getCipher(true).doFinal(encoded);
	}

	/**
	 * Redeclared abstract so each concrete class must supply all three initialisation paths.
	 */
	@Override
	public abstract void init(char[] password, KeyBytes cipherParameters) throws CipherException;

	@Override
	public abstract void init(char[] password, byte[] parameters) throws CipherException;

	@Override
	public abstract void init(char[] password, byte[] salt, int iterations);

	private String getAlgorithmName()
	{
		return algorithmName;
	}

	/**
	 * Returns the AlgorithmId resolved in the constructor, which is never null for a constructed
	 * instance.
	 */
	public final AlgorithmId getMode()
	{
		return mode;
	}
		
	/*
	 * Registers the implementation classes under their lookup names.
	 */
	static {
		// Entries run in textual order during class initialisation, and each one decodes its
		// lookup name from short keys built from a seed source. The form (s ^ C) used here is a
		// plain XOR of the seed with a constant.
		register(StorageLocator.decodeClassName("", (short)(BitMixer.getSeedInt()^0xFFFFE432)),
			TripleDesCipher.class);
		{
			// Since ~-8813 equals 0x226C, the first key is ~(seed1 ^ 0x226C). The second key, in
			// the form (s|C)&(~s|~C), equals seed2 ^ C.
			int seed1 = RandomSource3.nextInt3();
			int seed2 = RandomSource3.nextInt3();
			register(BinaryUtils.decryptString("",
					(short)(~-8813 & seed1 | ~seed1 & ~0x226C),
					(short)((seed2|0xFFFFF826)&(~seed2| ~-2010))),
				DesCipher.class);
		}
		{
			int seed = BitMixer.getSeedInt();
			register(SystemUtils.decodeWithShifts("",
					(short)(~-7396 & seed | ~seed & ~0x1CE3),
					(short)(BitMixer.getSeedInt()^0xFFFF8EE3)),
				DesCipher.class);
		}
		{
			// (~C & s) | (~s & C) and (s|C)&(~s|~C) both reduce to s ^ C, so both keys are plain
			// XORs of their seeds.
			int seed1 = SeedHolder.getSeedInt();
			int seed2 = SeedHolder.getSeedInt();
			register(CertificateLoader.decryptString("",
					(short)(~28757 & seed1 | ~seed1 & 0x7055),
					(short)((seed2|0x2DE6)&(~seed2| ~11750))),
				Rc2CbcCipher.class);
		}
		{
			int seed = BitMixer.getSeedInt();
			short baseKey = (short)((seed|0xFFFFF843)&(~seed| ~-1981));
			short offset = (short)(BitMixer.getSeedInt()^0xFFFFE8A8);
			// Inline decoder: for each code point, the strategy chosen by that code yields a
			// shift, the position key baseKey + index is subtracted, offset is added, and the
			// result goes to transform. The output array is sized from the source length, and only
			// the first index entries form the name.
			String encodedStr = "";
			int[] decodedChars = new int[encodedStr.length()];
			StringCursor cursor = new StringCursor(encodedStr);
			int index = 0;
			while (cursor.hasNext()) {
				int charCode = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(charCode);
				int shift = strategy.computeShift(charCode);
				// At index 2 the value is shift - baseKey - 2 + offset, so each position steps the
				// key by one.
				decodedChars[index] = strategy.transform(shift - (baseKey + index) + offset);
				index++;
			}
			register(new String(decodedChars, 0, index), Rc2EcbCipher.class);
		}
		{
			short xorKey = (short)(BitMixer.getSeedInt()^0xFFFFA2BC);
			String encodedStr = "";
			int[] decodedChars = new int[encodedStr.length()];
			StringCursor cursor = new StringCursor(encodedStr);
			int index = 0;
			while (cursor.hasNext()) {
				int charCode = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(charCode);
				int shift = strategy.computeShift(charCode);
				// The key is xorKey ^ index, so position 0 uses xorKey unchanged and position 1
				// flips its lowest bit.
				decodedChars[index] = strategy.transform((xorKey ^ index) + shift);
				index++;
			}
			register(new String(decodedChars, 0, index), Rc2EcbCipher.class);
		}
		{
			int seed1 = RandomSource2.nextInt();
			short baseKey = (short)((seed1|0xFFFFD4BC)&(~seed1| ~-11076));
			int seed2 = RandomSource2.nextInt();
			short offset = (short)((seed2|0xFFFF9ED7)&(~seed2| ~-24873));
			String encodedStr = "";
			int[] decodedChars = new int[encodedStr.length()];
			StringCursor cursor = new StringCursor(encodedStr);
			int index = 0;
			while (cursor.hasNext()) {
				int charCode = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(charCode);
				int shift = strategy.computeShift(charCode);
				// The shorts widen to int before baseKey + index + shift + offset is summed, so
				// the sum does not wrap at 16 bits before transform.
				decodedChars[index] = strategy.transform(baseKey + index + shift + offset);
				index++;
			}
			register(new String(decodedChars, 0, index), PasswordCipher.class);
		}
		{
			short xorKey = (short)(SeedGenerator.getSeedInt()^0x4147);
			int seed = SeedGenerator.getSeedInt();
			short step = (short)((seed|0x5FEA)&(~seed| ~24554));
			String encodedStr = "";
			int[] decodedChars = new int[encodedStr.length()];
			StringCursor cursor = new StringCursor(encodedStr);
			int index = 0;
			while (cursor.hasNext()) {
				int charCode = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(charCode);
				int shift = strategy.computeShift(charCode);
				// At index 0 the product index * step is 0, so the first character uses xorKey
				// alone.
				decodedChars[index] = strategy.transform(((index * step) ^ xorKey) + shift);
				index++;
			}
			register(new String(decodedChars, 0, index), StandardPasswordCipher.class);
		}
		{
			// Rc2Cipher40 is registered under two decoded names here and below, so either name
			// resolves to the same class.
			int seed = SeedGenerator.getSeedInt();
			register(SystemUtils.decodeWithKey("", (short)((seed|0x743A)&(~seed| ~29754))),
				Rc2Cipher40.class);
		}
		{
			int seed = RandomSource2.nextInt();
			short xorKey = (short)(~-26108 & seed | ~seed & ~0x65FB);
			short step = (short)(RandomSource2.nextInt()^0xFFFFD30A);
			String encodedStr = "";
			int[] decodedChars = new int[encodedStr.length()];
			StringCursor cursor = new StringCursor(encodedStr);
			int index = 0;
			while (cursor.hasNext()) {
				int charCode = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(charCode);
				int shift = strategy.computeShift(charCode);
				// This uses the same key form as the block above, but subtracts it from the shift
				// instead of adding it.
				decodedChars[index] = strategy.transform(shift - ((index * step) ^ xorKey));
				index++;
			}
			register(new String(decodedChars, 0, index), Rc2Cipher40.class);
		}
		{
			// Rc2Cipher128 gets two names, in this entry and the next.
			int seed1 = RandomSource3.nextInt3();
			int seed2 = RandomSource3.nextInt3();
			register(SystemUtils.decodeWithKeys("",
					(short)(~-29812 & seed1 | ~seed1 & ~0x7473),
					(short)((seed2|0xFFFFD249)&(~seed2| ~-11703))),
				Rc2Cipher128.class);
		}
		{
			int seed = SecureRandomSource.nextInt2();
			register(StorageLocator.decodeMethodName("", (short)(~15994 & seed | ~seed & 0x3E7A)),
				Rc2Cipher128.class);
		}
		{
			int seed = SeedGenerator.getSeedInt();
			short baseKey = (short)(~29271 & seed | ~seed & 0x7257);
			String encodedStr = "";
			int[] decodedChars = new int[encodedStr.length()];
			StringCursor cursor = new StringCursor(encodedStr);
			int index = 0;
			while (cursor.hasNext()) {
				int charCode = cursor.nextChar();
				CodeStrategy strategy = CodeStrategy.forCode(charCode);
				int shift = strategy.computeShift(charCode);
				// The table entry cycles with index % length, so with a table of length 4, index 5
				// reuses entry 1.
				short keyValue = StringDecoder.decodeTable[index % StringDecoder.decodeTable.length];
				decodedChars[index] = strategy.transform(shift - (keyValue ^ (baseKey + index)));
				index++;
			}
			register(new String(decodedChars, 0, index), ThreeKeyDesCipher.class);
		}
		{
			int seed = BitMixer.getSeedInt();
			register(StringDecoder.decryptSecond("", (short)(~-7400 & seed | ~seed & ~0x1CE7)),
				ThreeKeyDesCipher.class);
		}
		{
			// TwoKeyDesCipher is registered twice, here and in the final entry.
			int seed = RandomSource.nextInt();
			register(StringDecoder.decryptFirst("", (short)(~5138 & seed | ~seed & 0x1412)),
				TwoKeyDesCipher.class);
		}
		{
			int seed = RandomSource.nextInt();
			register(StorageLocator.decodeText("", (short)((seed|0x7369)&(~seed| ~29545))),
				TwoKeyDesCipher.class);
		}
	}
}
