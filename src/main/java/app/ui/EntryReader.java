package app.ui;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Finds an entry of the APK signing block (the block between the entries and the central directory). */
final class EntryReader {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LOW = 0x20676953204b5041L;  // "APK Sig "
    private static final long MAGIC_HIGH = 0x3234206b636f6c42L; // "Block 42"

    private EntryReader() {
    }

    static BufferSegment readEntry(RandomAccessFile file, int entryId) throws IOException, FormatError {
        long fileSize = file.length();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new FormatError("too short for a zip file: " + fileSize);
        }
        ByteBuffer tail = read(file, fileSize - Math.min(fileSize, EOCD_MIN_SIZE + 0xffff), (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff));
        long tailStart = fileSize - tail.capacity();
        int eocd = -1;
        for (int i = tail.capacity() - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xffff) == tail.capacity() - i - EOCD_MIN_SIZE) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new FormatError("no end of central directory");
        }
        tail.position(eocd);
        ByteBuffer eocdBuffer = tail.slice().order(ByteOrder.LITTLE_ENDIAN);
        long centralDirectory = tail.getInt(eocd + 16) & 0xffffffffL;
        if (centralDirectory < 32) {
            throw new FormatError("no signing block before " + centralDirectory);
        }
        ByteBuffer footer = read(file, centralDirectory - 24, 24);
        if (footer.getLong(8) != MAGIC_LOW || footer.getLong(16) != MAGIC_HIGH) {
            throw new FormatError("no signing block before " + centralDirectory);
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirectory - blockSize - 8;
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || blockStart < 0) {
            throw new FormatError("signing block size out of range: " + blockSize);
        }
        ByteBuffer block = read(file, blockStart, (int) (blockSize + 8));
        return ZipUtil.parseChunk(block, blockStart, centralDirectory, tailStart + eocd, eocdBuffer, entryId);
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
