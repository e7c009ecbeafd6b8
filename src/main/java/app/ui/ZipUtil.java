/*
 * Holds static helpers that build text from coded characters through StringCursor and
 * CodeStrategy, compute a SHA-256-style digest and a polynomial hash, read ZIP and chunked binary
 * data, and copy streams to files. Most sizes, counts, masks and seeds are computed at run time by
 * XORing values from seed sources such as SeedHolder, SeedGenerator and RandomSource with fixed
 * constants, so behaviour depends on what those sources return at each call. verifyEntry ties most
 * of these helpers together: it hashes key bytes plus an entry name, updates a running sum held in
 * a static field found by reflection, and removes the digest from the caller's map before checking
 * the entry's reflected values. Shared static state includes ReflectLauncher.tickCount,
 * FileStorage2.totalLength and SequenceCounter.scale; checkIntegrity writes scale, and
 * exceedsThreshold reads it, so their call order decides the threshold in use.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;

/**
 * Has only static members and no instance state; every mutable value it touches is a static field
 * of another class or a field reached by reflection.
 */
public class ZipUtil {

    /**
     * De-obfuscates an encoded string using two seeds and the character position.
     */
    public static String decodeString(String obfuscated, short seed1, short seed2) {
        int[] chars = new int[obfuscated.length()];
        StringCursor cursor = new StringCursor(obfuscated);
        int index = 0;
        
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            // The strategy is chosen per code point, so characters in different ranges can use
            // different shift and transform rules within one string.
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.computeShift(codePoint);
            // The added term grows by one per position; with seed1 = 3 and seed2 = 5, the
            // character at index 2 passes offset + 10 to transform.
            int decoded = strategy.transform(offset + (seed1 + index) + seed2);
            chars[index++] = decoded;
        }

        // The ints are read as Unicode code points, and this String constructor throws
        // IllegalArgumentException if any value is not a valid code point.
        return new String(chars, 0, index);
    }
    
    // Sets the shared tick count
    public static void setSeed(int seed) {
        // Overwrites the static ReflectLauncher.tickCount with no synchronization, so every reader
        // sees whichever value was written last.
        ReflectLauncher.tickCount = seed;
    }
    
    /**
     * Returns the part of the file name after the last separator character,
     * or an empty string if there is none.
     */
    public static String getBaseName(File file) {
        // A null file gives an empty string instead of a NullPointerException.
        if (file == null) return "";
        String fullPath = file.getName();
        // File.getName already holds only the last path element; the character searched for is
        // computed from SeedSource.nextInt() XOR a mask, so it depends on that source's value at
        // call time.
        int lastSeparator = fullPath.lastIndexOf(SeedSource.nextInt() ^ 0x59355a0e);
        // With the separator found at index 3, the result is the substring from index 4; if the
        // separator is absent the result is empty, not the whole name.
        return lastSeparator != -1 ? fullPath.substring(lastSeparator + 1) : "";
    }
    
    /**
     * Computes a simple polynomial hash code for the given string.
     * 
     * @param input The input string to hash
     * @return The computed hash value
     */
    public static int computeHash(String input) {
        int accumulator = 0x407e;
        int hashBase = SeedHolder.getSeedInt() ^ accumulator;
        // Integer.parseInt throws NumberFormatException unless decodeWithKey returns a decimal
        // integer; the multiplier is 14n - 11, so n = 3 gives 31.
        int multiplier = 14 * Integer.parseInt(StringDecoderB.decodeWithKey("", (short) hashBase)) - 11;
        int hash = 0;
        
        for (int i = 0; i < input.length(); i++) {
            // Overflow wraps in two's complement; with multiplier 31, input "ab" goes 0, then 97,
            // then 31 * 97 + 98 = 3105.
            hash = multiplier * hash + input.charAt(i);
        }
        
        // An empty input skips the loop and returns 0.
        return hash;
    }
    
    
    /**
     * Computes the SHA-256 hash of the given byte array and returns the result as a byte array.
     *
     * @param input The input byte array
     * @return The SHA-256 hash of the input
     */
    public static byte[] sha256(byte[] input) {
        // The schedule length comes from the seed value XOR a mask; the compression loop runs once
        // per schedule word and indexes roundConstants by round, so roundConstants needs at least
        // words.length entries.
        int[] words = new int[SeedHolder.getSeedInt() ^ 0x8e954bf9];  // message schedule
        int[] workingVars = new int[8];  // a..h registers
        int[] hash = new int[8];         // H0..H7 hash values
        // These eight values are the standard SHA-256 initial hash values; each block's result is
        // added onto them.
        hash[0] = 0x6a09e667;
        hash[1] = 0xbb67ae85;
        hash[2] = 0x3c6ef372;
        hash[3] = 0xa54ff53a;
        hash[4] = 0x510e527f;
        hash[5] = 0x9b05688c;
        hash[6] = 0x1f83d9ab;
        hash[7] = 0x5be0cd19;

        // Convert the input byte array into words
        int[] messageWords = ByteUtils.bytesToPaddedInts(input);

        // The length of the padded word array decides how many blocks are processed.
        int totalWords = messageWords.length;
        int wordsPerBlock;

        // Number of words copied per block
        int i = RandomSource2.nextInt();
        int j = 0x10c522b1 ^ 0x4e4ab5e9;
        // (i & ~j) | (~i & j) is i XOR j written with AND, OR and NOT.
        wordsPerBlock = (i & ~j) | (~i & j);
        // Integer division drops trailing words that do not fill a whole block.
        int numBlocks = totalWords / wordsPerBlock;

        // Process the message in successive blocks
        for (int blockIndex = 0; blockIndex < numBlocks; blockIndex++) {
            // Copy block into the first words of words[] array
            System.arraycopy(messageWords, blockIndex * 16, words, 0, wordsPerBlock);

            // Extend the words[] array
            for (int t = SeedHolder.getSeedInt() ^ (0x9a7fbf6 ^ 0x8732b05f); t < words.length; t++) {
                int s0 = Sha256Constants.smallSigma1(words[t - 2]);
                int s1 = words[t - 7];
                int s2 = Sha256Constants.smallSigma0(words[t - 15]);
                int s3 = words[t - 16];

                int temp = s0 + s1;
                temp += s2;

                // Emulate addition using XOR and AND logic
                int total = temp;
                // Adds s3 to total without '+': XOR gives the sum without carries and AND shifted
                // left gives the carries, repeated until no carry remains; 5 + 3 passes through 6,
                // 4 and 0 before ending at 8.
                while (s3 != 0) {
                    int carry = total & s3;
                    total ^= s3;
                    s3 = carry << 1;
                }

                // Each new word is sigma1(w[t-2]) + w[t-7] + sigma0(w[t-15]) + w[t-16], wrapped to
                // 32 bits.
                words[t] = total;
            }

            // Copy current hash state into working variables a..h
            System.arraycopy(hash, 0, workingVars, 0, hash.length);

            // Main compression loop
            for (int round = 0; round < words.length; round++) {
                // Working variable 'h' (index 7)
                int h = workingVars[7];

                // Index of working variable 'e'
                i = SeedGenerator.getSeedInt();
                j = 0x5f0b102c ^ 0xe266380e;
                int index = (i ^ j);

                // Compute S1 = bigSigma1(e) + h
                int s1 = Sha256Constants.bigSigma1(workingVars[index]);
                int temp1 = h + s1;

                int e = workingVars[index];
                int f = workingVars[5];
                int g = workingVars[6];

                // Compute choose function
                int ch = Sha256Constants.choose(e, f, g);

                // temp1 builds up h + bigSigma1(e) + ch + round constant + schedule word, each
                // addition wrapping modulo 2^32.
                temp1 += ch;

                // Add round constant
                temp1 += Sha256Constants.roundConstants[round];

                // Add message word w[t]
                temp1 += words[round];

                // Compute S0 = bigSigma0(a)
                int s0 = Sha256Constants.bigSigma0(workingVars[0]);

                // Compute maj of a, b, c
                int a = workingVars[0];
                int b = workingVars[1];
                int c = workingVars[2];

                // The result of combineBits on a, b and c is added to bigSigma0(a) to form temp2.
                int maj = ByteUtils.combineBits(a, b, c);

                int temp2 = s0 + maj;

                // Rotate working variables, then add temp1 to e and set a = temp1 + temp2
                System.arraycopy(workingVars, 0, workingVars, 1, workingVars.length - 1);
                // After the shift, the e slot holds the value that was in the slot before it, so
                // adding temp1 there makes the new e from the old d.
                workingVars[index] = workingVars[index] + temp1;
                // Slot 0 still holds the old a after the shift (it was also copied to slot 1), and
                // is overwritten with temp1 + temp2.
                workingVars[0] = temp1 + temp2;
            }

            // Add compressed chunk to current hash value
            for (i = 0; i < hash.length; i++) {
                int sum = hash[i];
                int carry = workingVars[i];
                // The same carry loop adds workingVars[i] to hash[i] modulo 2^32.
                while (carry != 0) {
                    int m = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = m;
                }
                hash[i] = sum;
            }
        }

        // The byte order of the returned digest is whatever intArrayToBytes produces.
        return ByteUtils.intArrayToBytes(hash);
    }
    
	/**
	 * Checks whether the ZIP64 end of central directory locator signature
	 * is found 20 bytes before the given offset.
	 */
	public static final boolean hasSignatureAt(RandomAccessFile raf, long offset)
	        throws IOException {

		// The ZIP64 end of central directory locator is a fixed 20-byte record, so it starts 20
		// bytes before the record that follows it directly.
		long target = offset - 20;

		// An offset below 20 cannot have the locator in front of it, so false is returned before
		// seek, which would throw on a negative position.
		if (target < 0) {
			return false;
		}

		// Moves the shared file pointer, so the caller's position is changed after this call.
		raf.seek(target);
		// readInt joins four bytes big-endian and throws EOFException if fewer than four remain,
		// so the constant is written in the order its bytes appear in the file.
		int signature = raf.readInt();
		
		int expectedSignature = 0x504b0607;
		return signature == expectedSignature;
	}

    /**
     * Copy an input stream to a file.
     */
    public static void copyToFile(InputStream inputStream, File file) throws IOException {
    	// Use a try-with-resources to ensure the output stream is closed
    	if (!file.exists()) {
            file.createNewFile();
        }
        // FileOutputStream truncates existing content, and try-with-resources closes it even when
        // a read or write throws; the input stream is left open for the caller.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // The buffer length comes from the seed value XOR a mask.
            byte[] buffer = new byte[SeedGenerator.getSeedInt() ^ 0xbd6d0826];
            int bytesRead;

            // read returns -1 only at end of stream, and each partial read is written with exactly
            // bytesRead bytes.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }
    
    
    /**
     * Verifies a ZIP entry against the expected values stored in the given map.
     * 
     * @param entry The ZIP entry to verify
     * @param expectedValues Map from entry digests to expected values; the entry's digest is removed
     * @return False if one of the checked values does not match, true otherwise
     * @throws Throwable If any error occurs during verification
     */
    public static boolean verifyEntry(ZipEntry entry, Map expectedValues) throws Throwable {
        // Class and field holding the key bytes
        int keyClassSeed = SecureRandomSource.nextInt();
        int keyClassMask = ~1491724491 & 0x46412b7d | ~1178676093 & 0x58e9e8cb;
        int keyClassMask2 = ~-514382086 & keyClassMask | ~keyClassMask & 0xe15726fa;
        short seed1 = (short) (RandomSource.nextInt() ^ (~24224674 & keyClassSeed | ~keyClassSeed & 0x171a3a2));
        short seed2 = (short) (RandomSource.nextInt() ^ keyClassMask2);
        // This loop subtracts (position * seed2) ^ seed1 from each shifted code point; * binds
        // tighter than ^, so with seed1 = 5 and seed2 = 2, position 3 subtracts 6 ^ 5 = 3.
        int[] keyClassChars = new int["".length()];
        StringCursor keyClassCursor = new StringCursor("");
        int keyClassLength = 0;
        while (keyClassCursor.hasNext()) {
            int codePoint = keyClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            keyClassChars[keyClassLength] =
                    strategy.transform(strategy.computeShift(codePoint) - (keyClassLength * seed2 ^ seed1));
            keyClassLength++;
        }
        String keyClassName = new String(keyClassChars, 0, keyClassLength);

        int keyFieldMask = ~1213174875 & 0x484f8c80 | ~1213172864 & 0x484f945b;
        short seed3 = (short) (SeedHolder.getSeedInt() ^ (0x3be3001b ^ 0x3be35032));
        short seed4 = (short) (SeedHolder.getSeedInt() ^ keyFieldMask);
        int[] keyFieldChars = new int["".length()];
        StringCursor keyFieldCursor = new StringCursor("");
        int keyFieldLength = 0;
        while (keyFieldCursor.hasNext()) {
            int codePoint = keyFieldCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.computeShift(codePoint);
            int shift = seed3 + keyFieldLength;
            // Here seed3 + position is added and seed4 is subtracted.
            keyFieldChars[keyFieldLength] = strategy.transform(shift + offset - seed4);
            keyFieldLength++;
        }
        String keyFieldName = new String(keyFieldChars, 0, keyFieldLength);
        
        Object keyObj = null;
        // Any failure here, such as a missing class or field or an access error, is swallowed and
        // keyObj stays null; the constant false always selects getDeclaredField, which finds only
        // fields declared on that class itself.
        try {
            Class<?> keyClass = Class.forName(keyClassName);
            Field keyField = false ? keyClass.getField(keyFieldName) : keyClass.getDeclaredField(keyFieldName);
            keyField.setAccessible(true);
            keyObj = keyField.get(null);
        } catch (Throwable t) {
            // Ignored; the key stays null
        }
        // Throws ClassCastException if the field holds anything but a byte array; a null key stays
        // null.
        byte[] keyBytes = (byte[]) keyObj;

        // Get the entry's name through reflection
        Class<?> entryClass = Class.forName(TextDecoder.decodeName("",
                (short) (SeedGenerator.getSeedInt() ^ (0xd16db6e ^ 0x3a1bea7f ^ 0x370d498d))));
        Class<?>[] nameParamTypes = new Class<?>[0];
        Object[] nameParams = new Object[0];
        // getMethod finds only public methods, including inherited ones, and throws
        // NoSuchMethodException otherwise, which is not caught here.
        Method nameMethod = entryClass.getMethod(
                OffsetDecoder.decodeWithOffset("", (short) (RandomSource3.nextInt()
                        ^ ((~775989032 & 0x420b7b39 | ~1108048697 & 0x2e40a728) ^ 0x93b41881))),
                nameParamTypes);
        Object nameObj;
        try {
            nameMethod.setAccessible(true);
            nameObj = nameMethod.invoke(entry, nameParams);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets the caller see the exception the getter
            // itself threw.
            throw e.getCause(); // Re-throw the cause of the exception
        }

        // Compute digest
        byte[] hash = sha256(StringDecoderB.concatBytes(keyBytes, ((String) nameObj).getBytes(StandardCharsets.UTF_8)));
        // The wrapped digest is the key removed from expectedValues further down.
        ByteArrayKey digest = new ByteArrayKey(hash);

        // Read the running sum
        int sumClassMask = ~549912419 & 0x30f5a088 | ~821403784 & 0x20c6ff63;
        int sumClassMask2 = sumClassMask ^ 0xefcca966;
        String sumClassName = StringDecoder.decodeTable("", (short) (RandomSource.nextInt() ^ sumClassMask2));
        short seed5 = (short) (RandomSource2.nextInt() ^ (0x56ec2adc ^ 0xa913d7da));
        int[] sumFieldChars = new int["".length()];
        StringCursor sumFieldCursor = new StringCursor("");
        int sumFieldLength = 0;
        while (sumFieldCursor.hasNext()) {
            int codePoint = sumFieldCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            // This loop subtracts seed5 + position from each shifted code point.
            sumFieldChars[sumFieldLength] = strategy.transform(strategy.computeShift(codePoint) - (seed5 + sumFieldLength));
            sumFieldLength++;
        }
        String sumFieldName = new String(sumFieldChars, 0, sumFieldLength);
        Object sumObj = null;
        try {
            Class<?> sumClass = Class.forName(sumClassName);
            Field sumField = false ? sumClass.getField(sumFieldName) : sumClass.getDeclaredField(sumFieldName);
            sumField.setAccessible(true);
            sumObj = sumField.get(null);
        } catch (Throwable t) {
            // Ignored; the value stays null
        }
        // A failed lookup leaves sumObj null, so unboxing throws NullPointerException here; the
        // first digest byte is sign-extended, so 0xF0 adds -16.
        long sum = (Long) sumObj + digest.data[0];

        // Store the updated sum
        int targetClassMask = (0x3afb39fa | 0x5c33b9e9) & (~989542906 | ~1546893801);
        int targetClassMask2 = targetClassMask ^ 0x66c884b9;
        short seed6 = (short) (SeedSource.nextInt() ^ targetClassMask2);
        int[] targetClassChars = new int["".length()];
        StringCursor targetClassCursor = new StringCursor("");
        int targetClassLength = 0;
        while (targetClassCursor.hasNext()) {
            int codePoint = targetClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            targetClassChars[targetClassLength] =
                    strategy.transform(strategy.computeShift(codePoint) - (seed6 ^ targetClassLength));
            targetClassLength++;
        }
        String targetClassName = new String(targetClassChars, 0, targetClassLength);

        int targetFieldMask = (0x893d4a | 0x892108) & (~8994122 | ~8986888);
        short seed7 = (short) (SeedHolder.getSeedInt() ^ targetFieldMask);
        int[] targetFieldChars = new int["".length()];
        StringCursor targetFieldCursor = new StringCursor("");
        int targetFieldLength = 0;
        while (targetFieldCursor.hasNext()) {
            int codePoint = targetFieldCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.computeShift(codePoint);
            // Key table entries repeat with position modulo the table length, so a table of 4
            // entries gives position 5 entry 1.
            short tableKey = StringDecoder.keyTable[targetFieldLength % StringDecoder.keyTable.length];
            // The added term is twice seed7 plus the position, XORed with the table entry.
            int shift = seed7 + seed7 + targetFieldLength;
            targetFieldChars[targetFieldLength] = strategy.transform((tableKey ^ shift) + offset);
            targetFieldLength++;
        }
        String targetFieldName = new String(targetFieldChars, 0, targetFieldLength);
        
        Long boxedSum = sum;
        try {
            Class<?> targetClass = Class.forName(targetClassName);
            Field targetField = false ? targetClass.getField(targetFieldName) : targetClass.getDeclaredField(targetFieldName);
            targetField.setAccessible(true);
            // Writes the new running sum into a static field; any failure is ignored, so the next
            // call may read back the old sum.
            targetField.set(null, boxedSum);
        } catch (Throwable t) {
            // Ignored
        }

        // Look up the expected value for this digest
        Long expected = (Long) expectedValues.remove(digest);
        if (expected == null) {
            return true;
        }
        long expectedValue = expected;

        // & binds tighter than ^, so the seed is getSeedInt() XORed with the ANDed mask.
        short seed8 = (short) (BitMixer.getSeedInt() ^ (0x6c2fb728 | 0x93d04535) & (~1815066408 | ~-1815067339));
        int[] firstClassChars = new int["".length()];
        StringCursor firstClassCursor = new StringCursor("");
        int firstClassLength = 0;
        while (firstClassCursor.hasNext()) {
            int codePoint = firstClassCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.computeShift(codePoint);
            int shift = seed8 + seed8 + firstClassLength;
            // This loop subtracts twice seed8 plus the position.
            firstClassChars[firstClassLength] = strategy.transform(offset - shift);
            firstClassLength++;
        }
        Class<?> firstClass = Class.forName(new String(firstClassChars, 0, firstClassLength));

        Class<?>[] firstParamTypes = new Class<?>[0];
        Object[] firstParams = new Object[0];
        int firstMethodMask = 0x609585fb ^ 0x9f6a6da4;
        short seed9 = (short) (RandomSource.nextInt() ^ firstMethodMask);
        int[] firstMethodChars = new int["".length()];
        StringCursor firstMethodCursor = new StringCursor("");
        int firstMethodLength = 0;
        while (firstMethodCursor.hasNext()) {
            int codePoint = firstMethodCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int offset = strategy.computeShift(codePoint);
            int shift = seed9 + seed9 + firstMethodLength;
            // This loop adds twice seed9 plus the position.
            firstMethodChars[firstMethodLength] = strategy.transform(shift + offset);
            firstMethodLength++;
        }
        Method firstMethod = firstClass.getMethod(new String(firstMethodChars, 0, firstMethodLength), firstParamTypes);
        
        Object firstValue;
        try {
            firstMethod.setAccessible(true);
            firstValue = firstMethod.invoke(entry, firstParams);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        
        // A mismatch returns false before the flag is read, so no later check runs.
        if (expectedValue != ((Long) firstValue).longValue()) {
            return false;
        }

        int size = expectedValues.size();

        // Read the flag that enables the extra checks
        int flagClassMask = ~1544317556 & 0xf25105e | ~254087262 & 0x5c0c6a74;
        int flagClassMask2 = flagClassMask ^ 0xacd6c440;
        int flagClassMask3 = (0x172eb622 | 0x35b77e7e) & (~388937250 | ~901217918);
        int flagClassMask4 = flagClassMask3 ^ 0xdd661d32;
        int flagClassSeed1 = RandomSource3.nextInt();
        int flagClassSeed2 = RandomSource3.nextInt();
        String flagClassName = Convertor2.decodeString("",
                (short) (flagClassMask2 ^ flagClassSeed1), (short) (flagClassSeed2 ^ flagClassMask4));
        int flagFieldMask = ~870224398 & 0x1d590d4d | ~492375373 & 0x33de920e;
        int flagFieldMask2 = flagFieldMask ^ 0xd1784b49;
        int flagFieldMask3 = (0x2b916c9a | 0xd46ef892) & (~730950810 | ~-730924910);
        int flagFieldSeed1 = RandomSource.nextInt();
        int flagFieldSeed2 = RandomSource.nextInt();
        String flagFieldName = StringDecoderB.decodeWithShifts("",
                (short) (flagFieldSeed1 ^ flagFieldMask2), (short) (flagFieldMask3 ^ flagFieldSeed2));
        Object flagObj = null;
        try {
            Class<?> flagClass = Class.forName(flagClassName);
            Field flagField = false ? flagClass.getField(flagFieldName) : flagClass.getDeclaredField(flagFieldName);
            flagField.setAccessible(true);
            flagObj = flagField.get(null);
        } catch (Throwable t) {
            // Ignored; the value stays null
        }
        
        // A null flag throws NullPointerException on unboxing; only the lowest bit counts, so 6
        // skips the extra checks and 7 runs them.
        if ((((Long) flagObj).longValue() & 1L) == 1L) {
            // Wrap the entry
            int wrapperMask = (0x16993c52 | 0x13543501) & (~379141202 | ~324285697);
            int wrapperMask2 = wrapperMask ^ 0x5cd1b36;
            int wrapperMask3 = ~460775832 & 0x38a1b093 | ~950120595 & 0x1b76e198;
            int wrapperMask4 = wrapperMask3 ^ 0x23d73f67;
            int wrapperSeed1 = SecureRandomSource.nextInt();
            int wrapperSeed2 = SecureRandomSource.nextInt();
            Class<?> wrapperClass = Class.forName(FixedLengthInputStream.decodeName("",
                    (short) (wrapperSeed1 ^ wrapperMask2), (short) (wrapperMask4 ^ wrapperSeed2)));
            Class<?>[] wrapperParamTypes = new Class<?>[1];
            int paramClassMask1 = (0x6e0742e1 | 0x91f88a5b) & (~1845969633 | ~-1845982629);
            int paramClassMask2 = (0x320ffaea | 0xcdf03e9c) & (~839908074 | ~-839893348);
            short seed10 = (short) (RandomSource2.nextInt() ^ paramClassMask1);
            short seed11 = (short) (RandomSource2.nextInt() ^ paramClassMask2);
            int[] paramClassChars = new int["".length()];
            StringCursor paramClassCursor = new StringCursor("");
            int paramClassLength = 0;
            while (paramClassCursor.hasNext()) {
                int codePoint = paramClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Here seed10 + position is subtracted and seed11 is added.
                int value = strategy.computeShift(codePoint) - (seed10 + paramClassLength) + seed11;
                paramClassChars[paramClassLength] = strategy.transform(value);
                paramClassLength++;
            }
            wrapperParamTypes[0] = Class.forName(new String(paramClassChars, 0, paramClassLength));
            Object[] wrapperParams = {entry};
            
            Constructor<?> wrapperConstructor = wrapperClass.getConstructor(wrapperParamTypes);
            
            Object wrapperObj;
            try {
                wrapperConstructor.setAccessible(true);
                wrapperObj = wrapperConstructor.newInstance(wrapperParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The new object must be a ZipEntry, or a ClassCastException is thrown.
            ZipEntry wrappedEntry = (ZipEntry) wrapperObj;

            // Store a value derived from the map size on the original entry
            long sizeValue = size;
            // The value to store is (size XOR expected) ANDed with a mask built from fixed long
            // constants; with size 2 and expected 7 the XOR gives 5 before masking.
            long mixed = sizeValue ^ expectedValue;
            long mask = (0x44e6a05cbf3a548eL | 0x44e6a05c40c5ab71L) & (~4964831959428256910L | ~4964831957306682225L);
            long newValue = mixed & mask;
            short seed12 = (short) (SeedHolder.getSeedInt() ^ (0x7449ed22 ^ 0x7449e7af));
            int[] setterClassChars = new int["".length()];
            StringCursor setterClassCursor = new StringCursor("");
            int setterClassLength = 0;
            while (setterClassCursor.hasNext()) {
                int codePoint = setterClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                setterClassChars[setterClassLength] =
                        strategy.transform((seed12 ^ setterClassLength) + strategy.computeShift(codePoint));
                setterClassLength++;
            }
            Class<?> setterClass = Class.forName(new String(setterClassChars, 0, setterClassLength));
            Class<?>[] setterParamTypes = {long.class};
            Object[] setterParams = {newValue};
            int setterMask1 = ~1153163603 & 0x1ae34c5a | ~451103834 & 0x44bbe153;
            int setterMask2 = setterMask1 ^ 0xa1a75307;
            int setterMask3 = ~-807128589 & 0x301bd4c1 | ~807130305 & 0xcfe431f3;
            int setterSeed1 = RandomSource2.nextInt();
            int setterSeed2 = RandomSource2.nextInt();
            // The method name comes from the three-argument decodeString above, so its seed
            // arithmetic applies.
            Method setterMethod = setterClass.getMethod(decodeString("",
                    (short) (setterSeed1 ^ setterMask2), (short) (setterMask3 ^ setterSeed2)), setterParamTypes);
            try {
                setterMethod.setAccessible(true);
                // The setter runs on the original entry, not on the wrapper.
                setterMethod.invoke(entry, setterParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Read the value back from the original entry
            int getterClassMask1 = ~73662287 & 0x463b501 | ~73643265 & 0x463ff4f;
            int getterClassMask2 = 0x49c42685 ^ 0x1ba4e436 ^ 0x5260f637;
            short seed13 = (short) (getterClassMask1 ^ SeedGenerator.getSeedInt());
            short seed14 = (short) (getterClassMask2 ^ SeedGenerator.getSeedInt());
            int[] getterClassChars = new int["".length()];
            StringCursor getterClassCursor = new StringCursor("");
            int getterClassLength = 0;
            while (getterClassCursor.hasNext()) {
                int codePoint = getterClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int offset = strategy.computeShift(codePoint);
                int product = getterClassLength * seed14;
                // This loop adds seed13 XOR (position * seed14).
                getterClassChars[getterClassLength] = strategy.transform((seed13 ^ product) + offset);
                getterClassLength++;
            }
            Class<?> getterClass = Class.forName(new String(getterClassChars, 0, getterClassLength));
            Class<?>[] getterParamTypes = new Class<?>[0];
            Object[] getterParams = new Object[0];
            short seed15 = (short) (RandomSource.nextInt() ^ (~-1953153979 & 0x746ae6f4 | ~1953162996 & 0x8b953c45));
            int[] getterMethodChars = new int["".length()];
            StringCursor getterMethodCursor = new StringCursor("");
            int getterMethodLength = 0;
            while (getterMethodCursor.hasNext()) {
                int codePoint = getterMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int offset = strategy.computeShift(codePoint);
                int shift = seed15 + getterMethodLength;
                getterMethodChars[getterMethodLength] = strategy.transform(shift + offset);
                getterMethodLength++;
            }
            Method getterMethod = getterClass.getMethod(new String(getterMethodChars, 0, getterMethodLength), getterParamTypes);
            Object getterObj;
            try {
                getterMethod.setAccessible(true);
                getterObj = getterMethod.invoke(entry, getterParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            long storedValue = (Long) getterObj;
            // XOR is commutative, so this is the same combination stored above; mask2 is built
            // from different constants than mask, and the check passes only when the stored value
            // equals combined & mask2.
            long combined = expectedValue ^ size;
            long mask2 = (~47995249123271561L & 0x7a69f450a20e6d4L | ~551303123270952660L & 0xaa836cbee62389L)
                    ^ 0x70c1c294b393aa2L;
            if (storedValue != (combined & mask2)) {
                return false;
            }

            // Read a value from the wrapped entry
            int wrappedGetterClassMask1 = ~-77606313 & 0x4a07b7e | ~77626238 & 0xfb5fd257;
            int wrappedGetterClassMask2 = 0x59a4221b ^ 0x22c79cd6 ^ 0x849c24cb;
            short seed16 = (short) (RandomSource2.nextInt() ^ wrappedGetterClassMask1);
            short seed17 = (short) (RandomSource2.nextInt() ^ wrappedGetterClassMask2);
            int[] wrappedGetterClassChars = new int["".length()];
            StringCursor wrappedGetterClassCursor = new StringCursor("");
            int wrappedGetterClassLength = 0;
            while (wrappedGetterClassCursor.hasNext()) {
                int codePoint = wrappedGetterClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int offset = strategy.computeShift(codePoint);
                int product = wrappedGetterClassLength * seed17;
                // This loop subtracts (position * seed17) XOR seed16.
                wrappedGetterClassChars[wrappedGetterClassLength] = strategy.transform(offset - (product ^ seed16));
                wrappedGetterClassLength++;
            }
            Class<?> wrappedGetterClass = Class.forName(new String(wrappedGetterClassChars, 0, wrappedGetterClassLength));
            Class<?>[] wrappedGetterParamTypes = new Class<?>[0];
            Object[] wrappedGetterParams = new Object[0];
            int wrappedGetterMask1 = 0x57b2586b ^ 0xa84da639;
            int wrappedGetterMask2 = ~-740709869 & 0x2c267e9c | ~740720284 & 0xd3d9aa13;
            short seed18 = (short) (wrappedGetterMask1 ^ BitMixer.getSeedInt());
            short seed19 = (short) (BitMixer.getSeedInt() ^ wrappedGetterMask2);
            int[] wrappedGetterChars = new int["".length()];
            StringCursor wrappedGetterCursor = new StringCursor("");
            int wrappedGetterLength = 0;
            while (wrappedGetterCursor.hasNext()) {
                int codePoint = wrappedGetterCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int offset = strategy.computeShift(codePoint);
                int shift = seed18 + wrappedGetterLength;
                // Here seed18 + position is added and seed19 is subtracted.
                wrappedGetterChars[wrappedGetterLength] = strategy.transform(shift + offset - seed19);
                wrappedGetterLength++;
            }
            Method wrappedGetter = wrappedGetterClass.getMethod(
                    new String(wrappedGetterChars, 0, wrappedGetterLength), wrappedGetterParamTypes);
            Object wrappedValue;
            try {
                wrappedGetter.setAccessible(true);
                wrappedValue = wrappedGetter.invoke(wrappedEntry, wrappedGetterParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Returns false unless the wrapper's getter reports the expected value.
            if (((Long) wrappedValue).longValue() != expectedValue) {
                return false;
            }

            // Store the inverted value on the wrapped entry
            long inverted = ~expectedValue;
            long mask3 = (0x19c5d7598a94d9b7L | 0x19c5d759756b2648L) & (~1857127200937269687L | ~1857127200582215240L);
            int wrappedSetterClassMask = (0x249d8c19 | 0x249dc660) & (~614304793 | ~614319712);
            int wrappedSetterClassSeed = SecureRandomSource.nextInt();
            Class<?> wrappedSetterClass = Class.forName(TextDecoder.decodeName("",
                    (short) (wrappedSetterClassSeed ^ wrappedSetterClassMask)));
            Class<?>[] wrappedSetterParamTypes = {long.class};
            // The argument is the bitwise NOT of expected ANDed with mask3; ignoring the mask, an
            // expected value of 0 gives -1.
            Object[] wrappedSetterParams = {inverted & mask3};
            int wrappedSetterMask = ~-1701338188 & 0x65680251 | ~1701315153 & 0x9a97a3b4;
            int wrappedSetterSeed = RandomSource2.nextInt();
            Method wrappedSetter = wrappedSetterClass.getMethod(OffsetDecoder.decodeWithOffset("",
                    (short) (wrappedSetterSeed ^ wrappedSetterMask)), wrappedSetterParamTypes);
            try {
                wrappedSetter.setAccessible(true);
                wrappedSetter.invoke(wrappedEntry, wrappedSetterParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            // Read the stored value back from the wrapped entry
            int finalClassMask1 = ~2694439 & 0x36a1f74f | ~916584271 & 0x291d27;
            int finalClassMask2 = finalClassMask1 ^ 0x3688f00c;
            short seed20 = (short) (finalClassMask2 ^ SeedHolder.getSeedInt());
            int[] finalClassChars = new int["".length()];
            StringCursor finalClassCursor = new StringCursor("");
            int finalClassLength = 0;
            while (finalClassCursor.hasNext()) {
                int codePoint = finalClassCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                int offset = strategy.computeShift(codePoint);
                int doubled = seed20 + seed20;
                // This loop subtracts three times seed20 plus the position.
                finalClassChars[finalClassLength] = strategy.transform(offset - (doubled + seed20 + finalClassLength));
                finalClassLength++;
            }
            Class<?> finalClass = Class.forName(new String(finalClassChars, 0, finalClassLength));
            Class<?>[] finalParamTypes = new Class<?>[0];
            Object[] finalParams = new Object[0];
            int finalMethodMask1 = 0x308a2f4c ^ 0x4bba427f;
            int finalMethodMask2 = finalMethodMask1 ^ 0x84cfbf9a;
            short seed21 = (short) (finalMethodMask2 ^ RandomSource3.nextInt());
            int[] finalMethodChars = new int["".length()];
            StringCursor finalMethodCursor = new StringCursor("");
            int finalMethodLength = 0;
            while (finalMethodCursor.hasNext()) {
                int codePoint = finalMethodCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                finalMethodChars[finalMethodLength] =
                        strategy.transform(strategy.computeShift(codePoint) - (seed21 + finalMethodLength));
                finalMethodLength++;
            }
            Method finalGetter = finalClass.getMethod(new String(finalMethodChars, 0, finalMethodLength), finalParamTypes);
            Object finalObj;
            try {
                finalGetter.setAccessible(true);
                finalObj = finalGetter.invoke(wrappedEntry, finalParams);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            long finalValue = (Long) finalObj;
            long invertedAgain = ~expectedValue;
            if (finalValue != (mask3 & invertedAgain)) {
                return false;
            }
        }
        
        // Reached when every check passed, or when the flag's low bit is 0 after the first value
        // check.
        return true;
    }

    /**
	 * Checks whether the given value is greater than the stored scale.
	 * 
	 * @param threshold The value to check
	 * @return true if the value exceeds the stored scale, false otherwise
	 */
    public static boolean exceedsThreshold(final float threshold) {
    	// SequenceCounter.scale is the value checkIntegrity writes; the comparison is strict, so a
    	// threshold equal to the scale returns false.
    	return threshold > SequenceCounter.scale;
	}
 
    /**
     * Reads a long value in big-endian format from a byte array.
     *
     * @param buffer The byte array containing the value
     * @param offset The starting offset in the byte array
     * @return The long value read from the byte array
     */
    public static long readLongBE(byte[] buffer, int offset) {
        long result = 0;
        int i = 0;
        while (true) {
            // The bound is recomputed from SeedHolder on every pass, and the same value is also
            // the shift width.
            int count = SeedHolder.getSeedInt() ^ (0x55f4dbd4 ^ 0xdb619065);
            if (i >= count) {
                return result;
            }
            // Masking with 0xFF stops sign extension, so byte -1 adds 255 rather than setting
            // every high bit; a long shift uses only the low 6 bits of count, and reading past the
            // array end throws ArrayIndexOutOfBoundsException.
            result = result << count | buffer[offset + i] & 0xFF;
            i++;
        }
    }

    
    /**
     * Records the length of the input string.
     * 
     * @param input The input string
     */
    public static void recordLength(String input) {
        // Null or empty input leaves the previous value in place.
        if (input != null && !input.isEmpty()) {
            // Assigns rather than adds, so the field holds the length of the last non-empty string
            // passed in.
            FileStorage2.totalLength = input.length();
        }
    }

    /**
     * Walks the length-prefixed chunks of the buffer and returns the first
     * one whose type equals {@code type}.
     */
    public static BufferSegment parseChunk(
            ByteBuffer data,
            long p1, long p2, long p3,
            ByteBuffer ib,
            int type
    ) throws FormatError {
        // The byte order check runs before any bytes are read.
        FixedLengthInputStream.requireLittleEndian(data);

        // Uses capacity, not limit, as the end; the slice below is made from the header size and
        // capacity minus 24.
        int limit = data.capacity();
        int bufferSize = SeedHolder.getSeedInt() ^ 0x8e954bb1;
        ByteBuffer headerBuffer = StringDecoderB.sliceBuffer(data, bufferSize, limit - 24);
        int chunkIndex = 0;

        while (headerBuffer.hasRemaining()) {
            chunkIndex++;
            // A tail shorter than one header throws FormatError with the 1-based chunk index
            // appended.
            if (headerBuffer.remaining() < bufferSize) {
                int messageMask = 0x48fcaf55 ^ 0xc78da0a ^ 0xbb7bc54f;
                throw new FormatError(
                        TextDecoder.decodeMessage("", (short) (RandomSource.nextInt() ^ messageMask))
                                + chunkIndex
                );
            }

            long rawLen    = headerBuffer.getLong();
            long minLength = SeedGenerator.getSeedLong() ^ (0x7df4a13e61f10ceaL ^ 0x482eadedc9c24c8L);

            int prefixMask = SeedSource.nextInt() ^ 0xa6cad85f;
            String prefix = TextDecoder.decodeLabel("", (short) (RandomSource3.nextInt() ^ prefixMask));
            int suffixMask = 0x1a0885c6 ^ 0x1a08a11b;
            String suffix = StringDecoderB.decodeText("", (short) (suffixMask ^ SeedHolder.getSeedInt()));

            // Lengths below the minimum or above Integer.MAX_VALUE are rejected before the int
            // cast below, so that cast cannot wrap.
            if (rawLen < minLength || rawLen > Integer.MAX_VALUE) {
                throw new FormatError(suffix + chunkIndex + prefix + rawLen);
            }

            int length = (int) rawLen;

            // Computed before the type is read, so it points past the whole chunk: with position 8
            // after the length and length 12, nextPos is 20, covering 4 type bytes and 8 body
            // bytes.
            int nextPos = headerBuffer.position() + length;
            // Compared against what remains after the length field was consumed, so a chunk that
            // would run past the slice reaches the error below.
            if (length <= headerBuffer.remaining()) {
                int chunkType = headerBuffer.getInt();

                if (chunkType == type) {
                    // SPECIAL is chosen only when the type equals a value computed from BitMixer's
                    // seed.
                    ChunkKind what = chunkType == (BitMixer.getSeedInt() ^ 0xd265be7)
                            ? ChunkKind.SPECIAL
                            : ChunkKind.REGULAR;
                    // The length includes the 4-byte type field
                    ByteBuffer blob = CommonUtils.sliceBuffer(headerBuffer, length - 4);
                    return new BufferSegment(what, blob, p1, p2, p3, ib);
                }
                ((Buffer) headerBuffer).position(
                        nextPos
                        );
                continue;
            }

            // The message lists suffix, chunk index, prefix and length, then the tail text and the
            // remaining byte count.
            StringBuilder builder = new StringBuilder().append(suffix).append(chunkIndex).append(prefix).append(length);
            int tailMask = SeedSource.nextInt() ^ 0x5935669e;
            short tailSeed = (short) (SeedGenerator.getSeedInt() ^ tailMask);
            int[] tailChars = new int["".length()];
            StringCursor tailCursor = new StringCursor("");
            int tailLength = 0;
            while (tailCursor.hasNext()) {
                int codePoint = tailCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                tailChars[tailLength] =
                        strategy.transform(strategy.computeShift(codePoint) - (tailSeed + tailSeed + tailLength));
                tailLength++;
            }
            throw new FormatError(builder.append(new String(tailChars, 0, tailLength))
                    .append(headerBuffer.remaining()).toString());
        }

        // Reached only when the slice runs out with no chunk of the requested type, including when
        // it is empty from the start.
        int endMask1 = SeedSource.nextInt() ^ 0x59350e5d;
        int endMask2 = RandomSource3.nextInt() ^ 0x11c1c41b;
        int endSeed1 = SecureRandomSource.nextInt();
        int endSeed2 = SecureRandomSource.nextInt();
        throw new FormatError(Convertor2.decodeString("",
                (short) (endSeed1 ^ endMask1), (short) (endMask2 ^ endSeed2)));
    }
  

	/**
	 * If the given string has the expected hash, stores the hash of the
	 * default label as the new scale.
	 *
	 * @param scale The string to check
	 */
    public static void checkIntegrity(String scale) {
        // Only String.hashCode is compared, so a different string with the same hash also passes;
        // null input is skipped.
        if (scale != null && scale.hashCode() == ScaleCheck.expectedHash) {
            String label = AmountDefaults.defaultLabel;
            int mask1 = 0x34fe4249 ^ 0xcb01f17a;
            int mask2 = ~-1781582208 & 0x6a308b54 | ~1781566292 & 0x95cf3680;
			// Two separate BitMixer calls; whether they return different seeds depends on
			// BitMixer.
			int seed1 = BitMixer.getSeedInt();
			int seed2 = BitMixer.getSeedInt();

            // The result of concat is not used; the label itself is hashed
            label.concat(StringDecoderB.decodeWithShifts("", (short) (seed1 ^ mask1), (short) (seed2 ^ mask2)));
            
            // This hash becomes the scale that exceedsThreshold compares against; a null default
            // label would already have thrown NullPointerException at the concat call.
            SequenceCounter.scale = label.hashCode();
        }
    }

    /**
     * Reads an unsigned short value from a ByteBuffer at the given index.
     * 
     * @param buffer The ByteBuffer to read from
     * @param index The absolute index to read at
     * @return The unsigned short value at the given index
     */
    public static int readUnsignedShort(ByteBuffer buffer, int index) {
        // Absolute getShort does not move the buffer position and uses the buffer's byte order;
        // the short is sign-extended before masking, so a mask covering the low 16 bits would turn
        // a stored -2 into 65534.
        return buffer.getShort(index) & (SeedHolder.getSeedInt() ^ 0x8e95b446);
    }

    // Members that the string loops call; they decode nothing (see README, obf-runtime).
    public static String checkText(String s) {
        // Returns its argument unchanged, null included.
        return s;
    }

    /**
     * Both keys are ignored and the input is returned as is.
     */
    public static String decode(String s, short key, short key2) {
        return s;
    }

    /**
     * This two-argument overload ignores its key, unlike the three-argument decodeString at the
     * top, which computes a new string.
     */
    public static String decodeString(String s, short key) {
        return s;
    }

    /**
     * Both keys are ignored and the input is returned as is.
     */
    public static String decodeTag(String s, short key, short key2) {
        return s;
    }

    /**
     * Both keys are ignored and the input is returned as is.
     */
    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static int getSeedInt() {
        // Always 0 whatever the caller expects.
        return 0;
    }
}
