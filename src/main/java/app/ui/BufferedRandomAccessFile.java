/*
 * RandomAccessFile subclass that serves reads from an in-memory window over the file. filePosition
 * is the logical pointer, bufferStart is where the window begins, bufferPosition is filePosition's
 * offset inside it, and bufferLength is what the last fill read. seek moves the real file and
 * recomputes bufferPosition; reads refill the window when the requested bytes fall outside it, and
 * reads longer than the window bypass it. close drops the buffer, after which isOpen is false and
 * reads throw IOException.
 */
package app.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile {
    
    /**
     * Size used by the one-argument constructor: 8 × 1024 = 8192 bytes.
     */
    private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;
    
    
    private long bufferPosition;
    
    
    private long bufferStart;
    
    
    private long filePosition;
    
    
    /**
     * -1 until the first fill; afterwards it holds super.read's count, which is -1 at end of file.
     */
    private int bufferLength = -1;
    
    
    private byte[] buffer;
    
    
    public BufferedRandomAccessFile(File file) throws FileNotFoundException {
        this(file, DEFAULT_BUFFER_SIZE);
    }
    
    
    public BufferedRandomAccessFile(File file, int buffersize) throws FileNotFoundException {
        super(file, CertificateLoader.decryptString("",
                (short) (RandomSource2.nextInt() ^ 0xa17029da ^ SeededRandom.nextInt()),
                (short) (SeededRandom.nextInt() ^ 0xffff9557)));
        // Any positive size allocates the buffer and returns; zero or a negative size falls
        // through to the IllegalArgumentException below.
        if (buffersize > 0) {
            buffer = new byte[buffersize];
            return;
        }
        int shiftSeed = SecureRandomSource.nextInt2() ^ 0x0171aa22;
        int offsetSeed = BitMixer.getSeedInt() ^ 0x83d0292e;
        short shift = (short) (shiftSeed ^ BitMixer.getSeedInt());
        short offset = (short) (offsetSeed ^ BitMixer.getSeedInt());
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            codePoints[count] = mapper.fromOrdinal(mapper.toOrdinal(ch) - (shift + count) + offset);
            count++;
        }
        throw new IllegalArgumentException(new String(codePoints, 0, count));
    }
    
    
    /**
     * The window always starts at the logical pointer, so bufferPosition restarts at 0 and the
     * real file pointer ends up ahead by the bytes buffered.
     */
    private void fillBuffer() throws IOException {
        seek(filePosition);
        bufferLength = super.read(buffer, 0, buffer.length);
        bufferStart = filePosition;
        bufferPosition = 0L;
    }
    
    public boolean isOpen() {
        return buffer != null;
    }
    
    @Override
    public void close() throws IOException {
        super.close();
        buffer = null;
    }
    
    @Override
    public long getFilePointer() throws IOException {
        // Returns the logical position, not the real file pointer, which is ahead of it after a
        // fill.
        return filePosition;
    }
    
    @Override
    public int read() throws IOException {
        if (!isOpen()) {
            int seed = SeededRandom.nextInt() ^ 0x24c71379;
            throw new IOException(ZipUtil.decodeString("", (short) (BitMixer.getSeedInt() ^ seed)));
        }
        // refill when the current position lies outside the buffered range
        if (bufferPosition < 0L
            || bufferPosition >= bufferLength || filePosition < bufferStart) {
            fillBuffer();
        } else if (filePosition >= bufferStart + bufferLength) {
            fillBuffer();
        }
        // If the fill hit end of file (bufferLength 0 or -1), -1 is returned and neither position
        // moves.
        int result = -1;
        if (bufferLength > 0) {
            // Masking with 0xff turns a stored byte such as -1 into 255, so only end of file
            // yields -1.
            result = buffer[(int) bufferPosition] & 0xff;
            filePosition++;
            bufferPosition++;
        }
        return result;
    }
    
    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }
    
    @Override
    public int read(byte[] buf, int offset, int length) throws IOException {
        if (isOpen()) {
            int result = -1;
            if (bufferLength == (BitMixer.getSeedInt() ^ 0x83d02302)) {
                fillBuffer();
            }
            //read from file
            if (length > bufferLength) {
                // Requests longer than the window go straight to the file after syncing its
                // pointer; filePosition advances only by the bytes actually read and the window is
                // left as it was.
                seek(filePosition);
                result = super.read(buf, offset, length);
                if (result > 0) filePosition+=result;
            } else {
                //read from buffer
                if (bufferPosition < 0
                    || bufferPosition + length - 1 >= bufferLength
                    || filePosition < bufferStart) {
                    // Example: window at 100 holding 8192 bytes, filePosition 8000, 500-byte read:
                    // bufferPosition 7900 + 500 - 1 = 8399 ≥ 8192, so the window is refilled from
                    // 8000.
                    fillBuffer();
                } else if (filePosition + length - 1
                           >= bufferStart + bufferLength) {
                    fillBuffer();
                }
                if (bufferLength > 0) {
                    System.arraycopy(buffer, (int) bufferPosition, buf, offset,
                                     length);
                    // Both positions advance by the same amount, keeping bufferPosition equal to
                    // filePosition minus bufferStart.
                    result = length;
                    filePosition+=result;
                    bufferPosition+=(long)length;
                }
            }
            return result;
        }
        int seed = RandomSource2.nextInt() ^ 0xa170731a;
        throw new IOException(SystemUtils.decodeWithOffset("", (short) (RandomSource2.nextInt() ^ seed), (short) (RandomSource2.nextInt() ^ 0xffff8591)));
    }
    
    @Override
    public void seek(long position) throws IOException {
        // bufferPosition may become negative or reach past bufferLength here; both read paths
        // treat that as outside the window and refill.
        super.seek(position);
        filePosition = position;
        bufferPosition = position - bufferStart;
    }
    
}
