/*
 * Parses one JSON section with the streaming JsonReader2. The outer loop matches names against
 * sectionA, walks the array under the matched name, and keeps the last entry that produced a
 * Wrapper. Each entry is an object whose names are matched against sectionB: one name sets a flag
 * from an integer, and the other is loaded as a float animation only if the flag is already set.
 * Both name tables are built once during class initialization from seed-derived keys.
 */
package app.ui;

import java.io.IOException;

class ParserTable {
    /**
     * sectionA has a single option, produced by ZipUtil.decodeString with two keys derived from
     * SecureRandomSource.nextInt2.
     */
    private static final StringOptions sectionA = StringOptions.fromStrings(new String[]{
            ZipUtil.decodeString("vv", (short) (SecureRandomSource.nextInt2() ^ 4529), (short) (SecureRandomSource.nextInt2() ^ 24769))
    });
    private static final StringOptions sectionB;

    static {
        // names[0] and names[1] become sectionB's options, so selectName returns 0 or 1 in the
        // order they are stored here.
        String[] names = new String[2];
        short firstKey = (short) (SeedHolder.getSeedInt() ^ 0x1e2e);
        short firstStep = (short) (SeedHolder.getSeedInt() ^ 0x4c9d);
        // The array is sized by UTF-16 length, which bounds the code-point count. Each code point
        // is mapped through its CodeStrategy and offset by (index * firstStep) XOR firstKey.
        int[] firstCodes = new int["1 ".length()];
        CodePointIterator firstIterator = new CodePointIterator("1 ");
        int firstLength = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int value = strategy.toValue(codePoint);
            firstCodes[firstLength] = strategy.toCodePoint(((firstLength * firstStep) ^ firstKey) + value);
            firstLength++;
        }
        names[0] = new String(firstCodes, 0, firstLength);
        // The second name uses a simpler offset: secondKey plus the index.
        short secondKey = (short) (SeedGenerator.getSeedInt() ^ 0x4394);
        int[] secondCodes = new int["k".length()];
        CodePointIterator secondIterator = new CodePointIterator("k");
        int secondLength = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int value = strategy.toValue(codePoint);
            secondCodes[secondLength] = strategy.toCodePoint(secondKey + secondLength + value);
            secondLength++;
        }
        names[1] = new String(secondCodes, 0, secondLength);
        sectionB = StringOptions.fromStrings(names);
    }

    /**
     * Reads the array of entries and returns the last one that matched.
     */
    static Wrapper parseSection(JsonReader2 reader, Composition composition) throws IOException {
        // Stays null when the section has no matching array, the array is empty, or no entry had
        // its flag set.
        Wrapper preset = null;

        while (reader.hasNext()) {
            switch (reader.selectName(sectionA)) {
                case 0:
                    reader.beginArray();

                    while (reader.hasNext()) {
                        Wrapper node = parseEntry(reader, composition);
                        // Null results are skipped rather than overwriting preset, so an earlier
                        // match survives later non-matching entries.
                        if (node != null) {
                            preset = node;
                        }
                    }

                    reader.endArray();
                    break;
                // Unrecognized names are skipped along with their values, which keeps the reader
                // positioned on the next name.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return preset;
    }

    /**
     * Reads one entry; its value is only used when the type field is 0.
     */
    private static Wrapper parseEntry(JsonReader2 reader, Composition composition) throws IOException {
        reader.beginObject();
        Wrapper preset = null;
        // Order matters: the flag field must come before the value field, because a value seen
        // before the integer is skipped even if the integer later turns out to be 0.
        boolean presetFound = false;

        while (reader.hasNext()) {
            switch (reader.selectName(sectionB)) {
                case 0:
                    // Any integer other than 0 clears the flag, so a repeated flag field can undo
                    // an earlier match.
                    presetFound = reader.nextInt() == 0;
                    break;
                case 1:
                    if (presetFound) {
                        // If the value field repeats while the flag is set, the later value
                        // replaces the earlier one.
                        preset = new Wrapper(Loaders.loadFloatValueAnimation(reader, composition));
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return preset;
    }

}
