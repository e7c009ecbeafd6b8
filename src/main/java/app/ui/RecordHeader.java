/*
 * Reads a fixed-layout header from a little-endian stream, in the exact order of the declared
 * fields: two ints for version and flags, four readWideLong times, two ints for entry count and
 * size, then two readWideLong values for file size and block count. An IOException from the stream
 * aborts construction.
 */
package app.ui;

import java.io.IOException;

public class RecordHeader {
    public final int headerVersion;
    public final int headerFlags;
    public final long createdTime;
    public final long modifiedTime;
    public final long accessedTime;
    public final long changedTime;
    public final int entryCount;
    public final int entrySize;
    public final long fileSize;
    public final long blockCount;

    public RecordHeader(LittleEndianInputStream2 stream) throws IOException {
        this.headerVersion = stream.readInt();
        this.headerFlags = stream.readInt();
        this.createdTime = stream.readWideLong();
        this.modifiedTime = stream.readWideLong();
        this.accessedTime = stream.readWideLong();
        this.changedTime = stream.readWideLong();
        this.entryCount = stream.readInt();
        this.entrySize = stream.readInt();
        this.fileSize = stream.readWideLong();
        this.blockCount = stream.readWideLong();
    }
}
