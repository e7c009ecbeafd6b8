/*
 * Reads start and end offsets as two longs from header bytes and derives how many whole chunks lie
 * between them.
 */
package app.ui;

import java.io.IOException;

public class RangeHeader {
	public final int chunkSize, count;
	public final long startOffset, endOffset;

	public RangeHeader(byte[] headerData, int chunkSize, boolean bigData, boolean lowByteFirstData)
			throws IOException {
		LittleEndianInputStream leIn = new LittleEndianInputStream(
				headerData, bigData, lowByteFirstData);
		this.chunkSize = chunkSize;
		startOffset = leIn.readLong();
		endOffset = leIn.readLong();

		// Integer division drops a partial chunk: offsets 0 and 2500 with chunkSize 1000 give 2;
		// chunkSize 0 throws ArithmeticException.
		this.count = (int) ((endOffset - startOffset) / chunkSize);
	}
}
