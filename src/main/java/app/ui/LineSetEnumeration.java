/*
 * Builds a set of unique text entries from line-based input, either a file whose path is decoded
 * at construction or a string passed in, and hands them out through the Enumeration interface.
 * Both parse and readFile replace entries with a fresh HashSet, feed each line to addEntry, and
 * only then take a new iterator over the set, which hasMoreElements and nextElement read from.
 * addEntry keeps the sixth column of a delimited row, with later columns appended, and may trim it
 * after a marker. Duplicate lines collapse in the set, and iteration order is whatever HashSet
 * gives.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class LineSetEnumeration implements Enumeration {
    public HashSet<String> entries;
    public Iterator<String> iterator;

    /**
     * Decodes a file path one character at a time and reads that file; any IOException from
     * opening or reading it propagates out of the constructor.
     */
    public LineSetEnumeration() throws IOException {
        int mask = (0x268D77BE ^ 0x15DCB1B4) ^ 0xCCAE35AF;
        short key = (short) (RandomSource3.nextInt3() ^ mask);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy type = CodeStrategy.forCode(code);
            // Each character is shifted by the key XORed with its index, so the same code point
            // decodes differently at each position.
            chars[i] = type.transform(type.computeShift(code) - (key ^ i));
            i++;
        }
        String path = new String(chars, 0, i);
        File file = new File(path);
        readFile(file);
    }

    /**
     * Takes in-memory text instead of a file, so no I/O happens.
     */
    public LineSetEnumeration(final String content) {
        parse(content);
    }

    public void parse(final String content) {
        // Replacing the set discards entries from any earlier parse or read, so a second call does
        // not merge results.
        entries = new HashSet<>();
        int seed = BitMixer.getSeedInt();
        short key = (short) (SecureRandomSource.nextInt2() ^ (seed ^ 0x8E95220B));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy type = CodeStrategy.forCode(code);
            int shift = type.computeShift(code);
            short k3 = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int k4 = key + key + i;
            chars[i] = type.transform((k3 ^ k4) + shift);
            i++;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty pieces, so blank final lines add nothing.
        String[] splits = content.split(new String(chars, 0, i));
        for (int index = 0; index < splits.length; index++) {
            addEntry(splits[index]);
        }
        // The iterator is taken only after every entry is added; changing the set afterwards can
        // make its next call throw ConcurrentModificationException.
        iterator = entries.iterator();
    }

    public void addEntry(final String line) {
        int mask = RandomSource3.nextInt3() ^ 0x11C1DCDE;
        int salt = SecureRandomSource.nextInt2();
        // The column delimiter is decoded anew on every call, keyed by two source values XORed
        // together.
        String[] values = line.split(StringDecoder.decryptThird("", (short) (mask ^ salt)));
        // rows with fewer than six columns are ignored
        if (values.length < 6) {
            return;
        }
        // Index 5 is the sixth column; for a row split into a, b, c, d, e, f the entry starts as
        // f.
        String entry = values[5];
        if (values.length > 6) {
            // trailing columns are joined back onto the entry
            for (int index = OffsetSource.nextOffset() ^ 0x7C2FDCFB; index < values.length; index++) {
                // The separator placed between appended columns is decoded again on each pass.
                int joinMask = OffsetSource.nextOffset() ^ 0x83D0208E;
                int joinSalt = SaltSource.nextSalt();
                entry = entry + TextDecoder.decode("", (short) (joinMask ^ joinSalt)) + values[index];
            }
        }
        int base = 0x262D58E4 ^ 0x262D6EB3;
        int stepMask = MaskSource.nextMask() ^ (0x34ED6F02 ^ 0x6DD84A0B);
        short offset = (short) (base ^ MaskSource.nextMask());
        short step = (short) (stepMask ^ MaskSource.nextMask());
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy type = CodeStrategy.forCode(code);
            int shift = type.computeShift(code);
            short k3 = StringDecoder.decodeTable[i % StringDecoder.decodeTable.length];
            int k5 = i * step + offset;
            chars[i] = type.transform(shift - (k5 ^ k3));
            i++;
        }
        // An entry that starts with this first decoded prefix skips the second test and goes
        // straight to marker trimming.
        if (!entry.startsWith(new String(chars, 0, i))) {
            int first = RandomSource3.nextInt3();
            int constant = 0x62686F5C ^ 0x73A9FB54;
            int seed = BitMixer.getSeedInt();
            int stepMask2 = seed ^ 0x8E951321;
            short offset2 = (short) (BitMixer.getSeedInt() ^ (first ^ constant));
            short step2 = (short) (BitMixer.getSeedInt() ^ stepMask2);
            int[] chars2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int code = cursor2.next();
                CodeStrategy type = CodeStrategy.forCode(code);
                int shift = type.computeShift(code);
                short k3 = StringDecoder.decodeTable[i2 % StringDecoder.decodeTable.length];
                int k4 = offset2 + offset2 + i2 * step2;
                chars2[i2] = type.transform((k4 ^ k3) + shift);
                i2++;
            }
            // Only entries matching neither prefix are stored whole here; the rest fall through to
            // marker trimming.
            if (!entry.startsWith(new String(chars2, 0, i2))) {
                entries.add(entry);
                return;
            }
        }
        // entries with a known prefix keep only the part after the marker
        int markerKey = 0x44AC41D4 ^ 0xBB539C16;
        int markerMask = MaskSource.nextMask() ^ 0xA6CAD5EF;
        int markerSalt = OffsetSource.nextOffset();
        String marker = DualKeyDecoder.decode("", (short) (markerSalt ^ markerKey), (short) (OffsetSource.nextOffset() ^ markerMask));
        // The marker search begins at a computed index rather than at zero.
        int pos = entry.indexOf(marker, SaltSource.nextSalt() ^ 0x5E8F9742);
        if (pos != -1) {
            // Keeps the text after the first character of the marker; for a one-character marker
            // found at index 3 of a seven-character entry, characters 4 to 6 are stored.
            entries.add(entry.substring(pos + 1));
            return;
        }
        // Without the marker the entry is stored unchanged.
        entries.add(entry);
    }

    public void readFile(final File file) throws IOException {
        // A null file is rejected before entries is replaced, so any earlier set and iterator stay
        // as they were.
        if (file == null)
            throw new FileNotFoundException();
        entries = new HashSet<>();

        // try-with-resources closes both readers even if reading throws midway; the iterator is
        // then not refreshed for the partly filled set.
        try (FileReader fileReader = new FileReader(file);
             BufferedReader bufferedReader = new BufferedReader(fileReader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                addEntry(line);
            }
        }

        iterator = entries.iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }

    @Override
    public String nextElement() {
        // Past the last entry this throws NoSuchElementException from the underlying HashSet
        // iterator.
        return iterator.next();
    }
}
