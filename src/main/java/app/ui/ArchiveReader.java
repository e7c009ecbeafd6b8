/*
 * Opens an archive file and does all parsing in the constructor: it reads a StreamHeader, seeks to
 * the record table, loads the name table chosen by the header, then scans every record by
 * SectionType to load up to two ItemList indexes and the key tables that name their entries. A
 * single LittleEndianInputStream2 is shared by the constructor and readEntry, and readEntry moves
 * its position with seek before each read. getSize resolves a name through the primary index and
 * key table first, then the secondary pair. close releases the stream and discards any IOException
 * from it.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a sectioned archive: a header, the section records, a name table,
 * and two optional indexes whose entries are named through key tables.
 */
public class ArchiveReader implements AutoCloseable {

    /**
     * Shared stream. Every readEntry call seeks it, so its position after a call is the end of the
     * last entry read.
     */
    private final LittleEndianInputStream2 file;
    private final String path;
    private final StreamHeader header;
    /**
     * Section records in file order. header.endShort and every later lookup index into this list.
     */
    private final List<RecordHeader> entries = new ArrayList<>();

    private CStringReader names;
    /**
     * These four stay null until a record of the matching kind is found. findIn treats a null
     * index or table as absent.
     */
    private ItemList primaryIndex;
    private ItemList secondaryIndex;
    private CStringReader primaryKeys;
    private CStringReader secondaryKeys;


    public ArchiveReader(String path) throws IOException {
        this.path = path;
        file = new LittleEndianInputStream2(new File(this.path));
        header = new StreamHeader(file);

        // Jump to the section records
        file.seek(header.lengthLong);
        for (int i = 0; i < header.tagShort; i++)
            entries.add(new RecordHeader(file));

        // Section name string table
        if (header.endShort < 0 || header.endShort >= entries.size()) {
            throw new IOException("Invalid name table index: " + header.endShort);
        }
        RecordHeader nameEntry = entries.get(header.endShort);
        byte[] nameBytes = readEntry(nameEntry);
        names = new CStringReader(nameBytes);

        // Iterate the others
        for (RecordHeader entry : entries) {
            SectionType type = SectionType.fromFlags(entry.headerFlags);
            switch (type) {
                case PRIMARY_INDEX: // Primary index
                    byte[] pr = readEntry(entry);
                    int tokenCount1 = tokenCount(entry);
                    // The stream's wide-mode and reverse-bytes flags are passed on so that index
                    // entries are decoded with the same byte layout as the file.
                    primaryIndex = new ItemList(pr, tokenCount1, file.isWideMode(), file.isReverseBytes());
                    break;
                case SECONDARY_INDEX: // Secondary index
                    byte[] arr = readEntry(entry);
                    int tokenCount2 = tokenCount(entry);
                    secondaryIndex = new ItemList(arr, tokenCount2, file.isWideMode(), file.isReverseBytes());
                    break;
                case STRING_TABLE: { // Key tables
                    // headerVersion is used as an offset into the name table to get this record's
                    // section name.
                    String str = names.readCString(entry.headerVersion);

                    // Decode the name of the secondary key table
                    short secondaryKey = (short) (RandomSource.nextInt2() ^ 0x4f4f);
                    int[] secondaryName = new int["".length()];
                    StringCursor secondaryCursor = new StringCursor("");
                    int secondaryLength = 0;
                    while (secondaryCursor.hasNext()) {
                        int codePoint = secondaryCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        secondaryName[secondaryLength] = mapper.fromOffset((secondaryKey ^ secondaryLength) + offset);
                        secondaryLength++;
                    }
                    // Both name checks run on every string-table record. A record that matches
                    // neither is skipped, and a later match replaces an earlier one.
                    if (str.equals(new String(secondaryName, 0, secondaryLength))) {
                        byte[] k = readEntry(entry);
                        secondaryKeys = new CStringReader(k);
                    }

                    // Decode the name of the primary key table
                    int salt = SaltSource.nextInt() ^ 0xbd6d69a3;
                    short primaryKey = (short) (SaltSource.nextInt() ^ salt);
                    short primaryShift = (short) (SaltSource.nextInt() ^ 0x21e4);
                    int[] primaryName = new int["".length()];
                    StringCursor primaryCursor = new StringCursor("");
                    int primaryLength = 0;
                    while (primaryCursor.hasNext()) {
                        int codePoint = primaryCursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Here each character's shift is primaryKey plus its position plus
                        // primaryShift.
                        int value = primaryKey + primaryLength + offset;
                        primaryName[primaryLength] = mapper.fromOffset(value + primaryShift);
                        primaryLength++;
                    }
                    if (str.equals(new String(primaryName, 0, primaryLength))) {
                        byte[] k = readEntry(entry);
                        primaryKeys = new CStringReader(k);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    }

    /**
     * Derives the entry count as section size divided by blockCount; for example, 96 bytes with
     * blockCount 12 gives 8. A blockCount of zero or less is rejected before the division, and so
     * is a negative size.
     */
    private static int tokenCount(RecordHeader entry) throws IOException {
        if (entry.blockCount <= 0 || entry.changedTime < 0
                || entry.changedTime / entry.blockCount > Integer.MAX_VALUE) {
            throw new IOException("Invalid index section layout");
        }
        return (int) (entry.changedTime / entry.blockCount);
    }

    /**
     * The primary pair is searched first, so a key present in both indexes resolves to the primary
     * entry. Returns null when neither pair is loaded or neither contains the key.
     */
    private ChunkHeader findEntry(String key) throws IOException {
        ChunkHeader result;

        result = findIn(key, primaryIndex, primaryKeys);
        if (result != null) return result;

        result = findIn(key, secondaryIndex, secondaryKeys);
        if (result != null) return result;

        return null;
    }

    private ChunkHeader findIn(String key, ItemList index, CStringReader table) throws IOException {
        if (index == null || table == null) {
            return null;
        }
        // Linear scan in index order. token.type is an offset into the key table, and the first
        // equal name wins.
        for (ChunkHeader token : index.items) {
            String current = table.readCString(token.type);
            if (current != null && current.equals(key)) {
                return token;
            }
        }
        return null;
    }

    public boolean isLittleEndian() {
        return file.isWideMode();
    }

    /**
     * In wide mode the result depends on SeedSource.nextInt3; otherwise it is a constant
     * expression.
     */
    public int getVersion() {
        if (file.isWideMode()) {
            int mask0 = (0x4df89f85 & ~1547253534) | (~1308139397 & 0x5c39371e);
            int mask1 = (SeedSource.nextInt3() ^ mask0);
            return mask1;
        }
        return (0x6997fdbb & ~1771568575) | (0x6997fdbf & ~1771568571);
    }

    public boolean isCompressed() {
        return file.isReverseBytes();
    }

    public long getSize(String name) throws IOException {
        ChunkHeader record = findEntry(name);
        // A missing name returns 0, which callers cannot tell apart from an entry whose size is 0.
        if (record == null) return 0;
        return record.size;
    }

    @Override
    public void close() {
        try {
            file.close();
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Matches against the section name table through headerVersion, not the key tables. Returns
     * the first match, or null.
     */
    public RecordHeader findRecord(String path) throws IOException {
        for (RecordHeader entry : entries) {
            String name = names.readCString(entry.headerVersion);
            if (name != null && name.equals(path))
                return entry;
        }
        return null;
    }

    public byte[] readEntry(RecordHeader entry) throws IOException {
        // The bytes available are measured from the file on disk. For example, a 1000-byte file
        // with offset 900 leaves 100, so a size of 150 is rejected.
        long available = new File(this.path).length() - entry.accessedTime;
        if (entry.accessedTime < 0 || entry.changedTime < 0
                || entry.changedTime > Integer.MAX_VALUE || entry.changedTime > available) {
            throw new IOException("Invalid section bounds");
        }
        // The cast is within range because of the bounds checks above.
        byte[] buffer = new byte[(int)entry.changedTime];
        file.seek(entry.accessedTime);
        // Only a single read is made. If it returns fewer bytes than the size, an IOException is
        // thrown whose message is built by StringDecoderY.
        if (file.read(buffer) == entry.changedTime) {
            return buffer;
        }

        int seed = RandomSource.nextInt2();
        int mask2 = (seed ^ 0xfe8e5de9);
        int mask3 = (0x20acd5f ^ 0x20acde4);

        String detail = StringDecoderY.decodeStringA("",
                (short) (RandomSource.nextInt2() ^ mask2),
                (short) (RandomSource.nextInt2() ^ mask3));
        throw new IOException(detail);
    }

}
