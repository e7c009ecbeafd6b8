/*
 * Reads one chunk header from a little-endian stream: a four-byte type, then a size read with
 * readLong, with filler fields skipped around it.
 */
package app.ui;

import java.io.IOException;

public class ChunkHeader {
    public final int type;
    public final long size;

    public ChunkHeader(LittleEndianInputStream reader) throws IOException {
        this.type = reader.readFourBytes();
        // Wide mode skips two bytes and a short before the size and eight bytes after it;
        // otherwise the size comes first and the filler follows.
        if (reader.isWideValues()) {
            reader.readByte();
            reader.readByte();
            reader.readShort();
            this.size = reader.readLong();
            reader.readEightBytes();
            return;
        }
        this.size = reader.readLong();
        reader.readFourBytes();
        reader.readByte();
        reader.readByte();
        reader.readShort();
    }
}
