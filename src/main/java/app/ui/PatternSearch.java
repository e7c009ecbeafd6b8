package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * RootDetector's search for several byte signatures at once: one pass over a {@link FileBuffer}, each signature
 * followed with its own Knuth-Morris-Pratt table so that no byte is read twice.
 */
public final class PatternSearch {
    private PatternSearch() {
    }

    /** For each signature, the length of the longest proper prefix that is also a suffix of its first i + 1 bytes. */
    public static int[][] buildTables(ByteSignature[] signatures) {
        int[][] tables = new int[signatures.length][];
        for (int index = 0; index < signatures.length; index++) {
            byte[] pattern = signatures[index].bytes();
            int[] table = new int[pattern.length];
            int matched = 0;
            for (int position = 1; position < pattern.length; position++) {
                while (matched > 0 && pattern[position] != pattern[matched]) {
                    matched = table[matched - 1];
                }
                if (pattern[position] == pattern[matched]) {
                    matched++;
                }
                table[position] = matched;
            }
            tables[index] = table;
        }
        return tables;
    }

    /**
     * The signatures that occur in the first {@code length} bytes of the buffer, once per occurrence, in the order
     * their ends are met. An empty signature occurs in every buffer.
     */
    public static List<ByteSignature> findAll(FileBuffer buffer, ByteSignature[] signatures, int[][] tables, int length) {
        List<ByteSignature> found = new ArrayList<>();
        byte[][] patterns = new byte[signatures.length][];
        for (int index = 0; index < signatures.length; index++) {
            patterns[index] = signatures[index].bytes();
            if (patterns[index].length == 0) {
                found.add(signatures[index]);
            }
        }
        int[] states = new int[signatures.length];
        for (int position = 0; position < length; position++) {
            byte value = buffer.get(position);
            for (int index = 0; index < patterns.length; index++) {
                byte[] pattern = patterns[index];
                if (pattern.length == 0) {
                    continue;
                }
                int matched = states[index];
                while (matched > 0 && value != pattern[matched]) {
                    matched = tables[index][matched - 1];
                }
                if (value == pattern[matched]) {
                    matched++;
                }
                if (matched == pattern.length) {
                    found.add(signatures[index]);
                    matched = tables[index][matched - 1];
                }
                states[index] = matched;
            }
        }
        return found;
    }
}
