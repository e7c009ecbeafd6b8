/*
 * Reads numbers from an in-memory byte array, building each value least significant byte first.
 * When the byteSwapped flag is set, each reader passes its assembled value through a byte-swap
 * helper. The wideValues flag decides whether readLong takes eight bytes or four.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class LittleEndianInputStream extends ByteArrayInputStream {
	private boolean byteSwapped = false;
	private boolean wideValues = false;

	public LittleEndianInputStream(byte[] buf, boolean wideValues, boolean byteSwapped) {
		super(buf);
		this.wideValues = wideValues;
		this.byteSwapped = byteSwapped;
	}

	private int swapInt(int v) {
		// Swaps the bytes inside each 16-bit half and exchanges the halves, so 0x11223344 becomes
		// 0x44332211.
		return this.swapShort((short)v) << 16 | this.swapShort((short)(v >>> 16)) & '\uffff';
	}

	private short swapShort(short s) {
		// The mask keeps only the old high byte after the shift, so 0x1234 becomes 0x3412.
		return (short)(s << 8 | s >>> 8 & 255);
	}

	private long swapLong(long v) {
		long r = 0L;
		int shift = 0x5E8F9768;
		int nextInt = RandomSource2.nextInt();
		shift = nextInt & ~shift | shift & ~nextInt;
		int swap = (int)v;
		r |= (long)this.swapInt(swap) << shift;
		swap = (int)(v >>> shift);
		r |= (long)this.swapInt(swap) & 4294967295L;
		return r;
	}

	public long readLong() throws IOException {
		// In narrow mode the four-byte int is masked to read as unsigned, so 0xFFFFFFFF gives
		// 4294967295, not -1.
		return this.wideValues ? this.readEightBytes() : (long)this.readFourBytes() & 4294967295L;
	}

	public short readShort() throws IOException {
		// The first byte read is the low byte.
		short v = (short)(this.read() << 0);
		v = (short)(v | this.read() << 8);
		if (this.byteSwapped) {
			v = this.swapShort(v);
		}

		return v;
	}

	public long readEightBytes() throws IOException {
		long v = 0L;
		int v0 = this.read() << 0;
		int v1 = this.read() << 8;
		int v2 = this.read() << 16;
		int v3 = this.read() << 24;
		// The low word is masked to drop sign extension before the high word is ORed in. Bytes 01
		// 00 00 00 02 00 00 00 give 0x0000000200000001.
		v |= (long)(v0 | v1 | v2 | v3) & 4294967295L;
		int v4 = this.read() << 0;
		int v5 = this.read() << 8;
		int v6 = this.read() << 16;
		int v7 = this.read() << 24;
		v |= (long)(v4 | v5 | v6 | v7) << 32;
		if (this.byteSwapped) {
			v = this.swapLong(v);
		}

		return v;
	}

	public int readFourBytes() throws IOException {
		int b0 = this.read() << 0;
		int b1 = this.read() << 8;
		int b2 = this.read() << 16;
		int b3 = this.read() << 24;
		// Bytes 01 02 03 04 give 0x04030201.
		int w = b0 | b1 | b2 | b3;
		if (this.byteSwapped) {
			w = this.swapInt(w);
		}

		return w;
	}

	public boolean isWideValues() {
		return this.wideValues;
	}

	public byte readByte() throws IOException {
		return (byte)this.read();
	}
}
