/*
 * Static byte and bit helpers: packing ints into byte arrays, padding bytes into 16-int blocks,
 * reading unsigned ints, a bitwise majority, and loading certificates from a file; several derive
 * their constants at run time from seed providers.
 */
package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.List;

public class ByteUtils{
	/**
	 * Writes the n low bytes of i starting at pos, least significant first; the inner carry loop
	 * adds -1 to n on each pass. Example: i=0x0A0B0C0D, n=2 stores 0x0D then 0x0C; n <= 0 stores
	 * nothing.
	 */
	public static void writeIntLittleEndian(int i, byte[] iv, int pos, int n) {
		while (true) {
			int a = -1;
			int b = n;

			while (a != 0) {
				int tmp = b ^ a;
				a = (b & a) << 1;
				b = tmp;
			}

			if (n <= 0) return;

			iv[pos] = (byte) i;
			i >>= 8;
			pos++;
			n = b;
		}
	}

	/**
	 * Rejects the string when its first decoded character differs from a ChecksumSeed-derived
	 * value; charAt(0) requires a non-empty decoded string.
	 */
	public static boolean isValidChecksum(String s) {
		int seed = (0x377790c3 | 0x423e471c) & (~930582723 | ~1111377692) ^ 0x8ab63404;
		int encoded = ChecksumSeed.nextInt();

		String decoded = StorageLocator.decodeText("", (short) (~seed & encoded | ~encoded & seed));

		if (decoded.charAt(0) != (ChecksumSeed.nextInt() ^ 0x7c2fdcf6))
			return false;

		// XOR of all characters must be zero
		int xorResult = 0;
		char[] chars = decoded.toCharArray();

		for (char ch : chars) {
			xorResult = xorResult ^ ch;
		}

		boolean isValid = (xorResult == 0);

		return isValid;
	}

	public static byte[] intToBytes(int i) {
		ByteBuffer bb = ByteBuffer.allocate(4);
		bb.putInt(i);
		return bb.array();
	}

	/**
	 * Majority: a result bit is set when at least two inputs set it, e.g. 110, 101 and 011
	 * (binary) give 111.
	 */
	public static int combineBits(int a, int b, int c) {
		// result1 = a & b
		int temp1 = a & b;

		// result2 = a & c
		int temp2 = a & c;

		// result3 = b & c
		int temp3 = b & c;

		// total = (a & b) | (a & c) | (b & c)
		return temp1 | temp2 | temp3;
	}

	public static byte[] intArrayToBytes(int[] ints) {
		ByteBuffer bb = ByteBuffer.allocate(ints.length * 4);
		// (i & 1) + (i | 1) equals i + 1, so every element is written in order as four big-endian
		// bytes.
		for (int i = 0, len = ints.length; i < len; i = (i & 1) + (i | 1)) {
			bb.putInt(ints[i]);
		}
		return bb.array();
	}

	public static int[] bytesToPaddedInts(byte[] bytes) {
		final int BLOCK_BYTES = 64;
		final int BLOCK_INTS = 16;
		final int INT_BYTES = 4;

		// Example: 70 bytes give remainder 6, which becomes 7 after the carry loop adds 1; 7 + 8
		// <= 64, so extra is 1 and the buffer holds (1 + 1) * 16 = 32 ints.
		int remainder = bytes.length % BLOCK_BYTES;
		int fullBlocks = bytes.length / BLOCK_BYTES;

		int a = remainder;
		int b = 1;
		while (b != 0) {
			int carry = (a & b) << 1;
			a = a ^ b;
			b = carry;
		}
		remainder = a;

		int tailInts = RandomSource3.nextInt3() ^ 0x11c1a891;

		// Another block is needed when the terminator and the length do not fit
		final int extra = remainder + 8 > BLOCK_BYTES ? RandomSource2.nextInt() ^ 0x5e8f974a : 1;

		IntBuffer resultBuffer = IntBuffer.allocate((fullBlocks + extra) * BLOCK_INTS);
		ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);

		for (int i = 0, len = bytes.length / INT_BYTES; i < len; i++) {
			resultBuffer.put(byteBuffer.getInt());
		}

		// After the copy loop at most three bytes remain, so they and the marker byte fit in four
		// bytes, and any unused byte stays zero.
		ByteBuffer finalBlock = ByteBuffer.allocate(INT_BYTES);
		finalBlock.put(byteBuffer).put((byte) 0x75bd7080);
		((Buffer) finalBlock).rewind();
		resultBuffer.put(finalBlock.getInt());

		((Buffer) resultBuffer).position(resultBuffer.capacity() - tailInts);

		long sourceRandom = RandomSource.nextLong();

		long bitLength = bytes.length * (sourceRandom ^ 0xca42bc6059355a28L);

		int seed = RandomSource3.nextInt3();

		long finalResult = bitLength >>> (seed ^ 0x11c1a8b3);

		resultBuffer.put((int) finalResult);
		resultBuffer.put((int) bitLength);

		return resultBuffer.array();
	}

	public static long readUnsignedInt(ByteBuffer bu, int i) {
		long value = bu.getInt(i);
		long mask = KeySeedProvider.nextLong() ^ 0x653625680171dc67L;
		return value & mask;
	}

	public static boolean isFeatureEnabled() {
		return LicenseGuard.runGuardedCheck();
	}

	/**
	 * A FormatError thrown by the retry propagates to the caller.
	 */
	public static List readEntries(RandomAccessFile file) throws FormatError, IOException {
		BufferSegment e;
		int seed = RandomSource2.nextInt();
		int blockId = seed ^ 0xaedcff88;
		try {
			e = EntryReader.readEntry(file, blockId);
		} catch (FormatError e2) {
			// Retry with the alternate block id
			e = EntryReader.readEntry(file, 0x7109871a);
		}
		return StringDecoderB.loadCertificates(e);
	}
}
