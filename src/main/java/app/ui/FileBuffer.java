package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of a file that RootDetector searches. The file is read to its end, as files under /proc report no
 * length; {@link #close()} lets the bytes go.
 */
public final class FileBuffer implements Closeable {
    private byte[] bytes;

    public FileBuffer(File file) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (InputStream input = new FileInputStream(file)) {
            byte[] chunk = new byte[4096];
            int count;
            while ((count = input.read(chunk)) != -1) {
                output.write(chunk, 0, count);
            }
        }
        bytes = output.toByteArray();
    }

    public int length() {
        return bytes.length;
    }

    public byte get(int index) {
        return bytes[index];
    }

    @Override
    public void close() {
        bytes = new byte[0];
    }
}
