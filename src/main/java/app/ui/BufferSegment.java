/*
 * Holder of final fields that pairs a data buffer and an index buffer with three long values and
 * the ChunkKind they came from. The constructor stores its arguments as given and does no
 * checking.
 */
package app.ui;

import java.nio.ByteBuffer;

public class BufferSegment {
    public final ByteBuffer dataBuffer;
    public final long position;
    public final ByteBuffer indexBuffer;
    public final long capacity;
    public final long limit;
    public final ChunkKind source;

    public BufferSegment(ChunkKind source, ByteBuffer dataBuffer, long position, long limit, long capacity, ByteBuffer indexBuffer) {
        this.source = source;
        this.dataBuffer = dataBuffer;
        this.position = position;
        this.limit = limit;
        this.capacity = capacity;
        this.indexBuffer = indexBuffer;
    }
}
