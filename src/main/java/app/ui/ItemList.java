/*
 * Reads count ChunkHeader records one after another from one LittleEndianInputStream over the byte
 * array, so each header is built from the same reader; a count of zero leaves the list empty.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<ChunkHeader> items = new ArrayList();

    public ItemList(byte[] data, int count, boolean littleEndian, boolean isCreator) throws IOException {
        LittleEndianInputStream reader = new LittleEndianInputStream(data, littleEndian, isCreator);

        for(int i = 0; i < count; i++) {
            this.items.add(new ChunkHeader(reader));
        }

    }
}
