/*
 * Reads one JSON object from a JsonReader2 and turns it into a CardFactory by choosing one of
 * thirteen parsers. The static block builds a two-name StringOptions once. readValue scans names
 * against it, taking a string at option 0 as the selector and an integer at option 1, which
 * defaults to 2 and is passed only to the kind 0 parser. The selector is matched by hash code,
 * confirmed with equals, and mapped to a kind that picks the parser, which keeps reading from the
 * same open object; afterwards the remaining elements are skipped and the object is closed.
 */
package app.ui;

import java.io.IOException;

class ValueReader {
    /**
     * Set only by the static block. readValue depends on its order: index 0 must be the selector
     * name and index 1 the integer name.
     */
    private static StringOptions OPTIONS;

    // The option names are stored encoded and decoded once when the class loads.
    static {
        // Slots 0 and 1 become OPTIONS indices 0 and 1, so swapping the two assignments would swap
        // the meaning of both switch cases in readValue.
        String[] names = new String[2];
        int seed = SeedGenerator.getSeedInt();
        // The pattern ~C & s | ~s & C equals s ^ C, here with C = 11657 (0x2d89), and the cast
        // keeps only the low 16 bits.
        short key = (short) (~11657 & seed | ~seed & 0x2d89);
        // Sized by the UTF-16 length, which is never less than the number of code points read, so
        // the array cannot overflow.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int current = codec.toValue(codePoint);
            // (a & b) + (a | b) equals a + b; for key 5 and index 3 that is 1 + 7 = 8.
            int sum = (key & index) + (key | index);
            // Adds current into sum without the + operator. The XOR keeps the bits without carry,
            // and the shifted AND moves the carries up until none remain; for 6 + 3 the passes
            // give partial 5 and carry 4, then 1 and 8, then 9 and 0.
            while (current != 0) {
                int partial = sum ^ current;
                current = (sum & current) << 1;
                sum = partial;
            }
            // Each produced value is therefore the source value plus key plus its index.
            chars[index] = codec.fromValue(sum);
            index++;
        }
        // Only the first index slots are used, matching the number of code points read.
        names[0] = new String(chars, 0, index);
        // XOR with 0x5ea8, then truncated to a short; the second key below uses the same XOR
        // pattern with 0x2729.
        short firstKey = (short) (SeedHolder.getSeedInt() ^ 0x5ea8);
        int secondSeed = SeedHolder.getSeedInt();
        names[1] = StringCipher.decode(" ", firstKey, (short) (~10025 & secondSeed | ~secondSeed & 0x2729));
        OPTIONS = StringOptions.of(names);
    }

    /**
     * No instances are made; readValue is the only entry point.
     */
    private ValueReader() {
    }

    /**
     * Expects the reader to be positioned before an object. Returns the parser's CardFactory, or
     * null when no selector entry is found or the selector is not recognized.
     */
    static CardFactory readValue(JsonReader2 jr, Composition chartModel) throws
                                                                        IOException {
        String key = null;
        // Default handed to the kind 0 parser. The loop below stops at the selector, so an integer
        // entry placed after it is not read here and this stays 2.
        int value = 2;
        jr.beginObject();
        // Stops at the key entry; the value entry may come before it.
        readLoop:
        while (jr.hasNext()) {
            // selectName returns the matched index into OPTIONS; any other name falls to default,
            // which discards both the name and its value. The break in case 1 only leaves the
            // switch, so scanning goes on, and a repeated integer entry overwrites value, so the
            // last one before the selector wins.
            switch (jr.selectName(ValueReader.OPTIONS)) {
                case 0:
                    key = jr.nextString();
                    break readLoop;
                case 1:
                    value = jr.nextInt();
                    break;
                default:
                    jr.skipName();
                    jr.skipValue();
            }

        }
        // Returning here also skips the endObject call at the end of the method.
        if (key == null) {
            return null;
        }
        CardFactory result = null;

        // Maps the key to a parser index; -1 means the key is not known.
        int kind = 2;
        // The hash code only narrows the candidates. Each case still compares with equals, so a
        // different string with the same hash gets -1, and so does any hash not listed.
        switch (key.hashCode()) {
            case 3239: {
                int seed = RandomSource.nextInt();
                // (s | C) & (~s | ~C) is another form of s ^ C, here with C = 29914 (0x74da).
                short shift = (short) ((seed | 0x74da) & (~seed | ~29914));
                int secondSeed = RandomSource.nextInt();
                short offset = (short) ((secondSeed | 0x6a5) & (~secondSeed | ~1701));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value is the source value minus shift and its index, then plus offset
                    // through the (a & b) + (a | b) sum.
                    int decoded = codec.toValue(codePoint) - (shift + index);
                    chars[index] = codec.fromValue((decoded & offset) + (decoded | offset));
                    // Another way to write index + 1: for index 2 it gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                if (key.equals(new String(chars, 0, index))) {
                    kind = 0;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3270: {
                int seed = RandomSource.nextInt();
                int secondSeed = RandomSource.nextInt();
                // Both short keys use the s ^ C pattern, with constants 0x5e52 and 0x5aef.
                if (key.equals(TextDecoder.decode("", (short) (~24146 & seed | ~seed & 0x5e52),
                        (short) (~23279 & secondSeed | ~secondSeed & 0x5aef)))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3295: {
                short base = (short) (RandomSource.nextInt() ^ 0x74b7);
                int seed = RandomSource.nextInt();
                short step = (short) (~8517 & seed | ~seed & 0x2145);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int current = codec.toValue(codePoint);
                    // Cycles through KeyTable.KEYS by index modulo its length, so strings longer
                    // than the table reuse its entries from the start.
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int sum = base;
                    int carry = base;
                    // Adding carry = base onto sum = base leaves 2 * base; for base 3 the passes
                    // give 0 and 6, then 6 and 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds index * step, so this term grows linearly with position.
                    int addend = index * step;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int xored = mask ^ sum;
                    // Each value is the source value plus (mask ^ (2 * base + index * step)).
                    chars[index] = codec.fromValue((xored & current) + (xored | current));
                    index++;
                }
                // On a match the index keeps its initial value 2.
                if (!key.equals(new String(chars, 0, index))) {
                    kind = -1;
                }
                break;
            }
            case 3307: {
                int seed = SeededRandom.nextInt();
                int secondSeed = SeededRandom.nextInt();
                // Since ~0x5af7 equals -23288, the first key is s ^ -23288 cut to 16 bits.
                if (key.equals(TextUnscrambler.decode("", (short) (~-23288 & seed | ~seed & ~0x5af7),
                        (short) ((secondSeed | 0xffffb12b) & (~secondSeed | ~-20181))))) {
                    kind = 3;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3308: {
                short base = (short) (SeededRandom.nextInt() ^ 0xffffbfd0);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int current = codec.toValue(codePoint);
                    // The first loop doubles base and the second adds index, so each value is the
                    // source plus 2 * base plus index.
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(sum + current);
                    // Same index + 1 form as above.
                    index = (index & 1) + (index | 1);
                }
                if (key.equals(new String(chars, 0, index))) {
                    kind = 4;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3488: {
                int seed = RandomSource2.nextInt();
                short base = (short) (~-32062 & seed | ~seed & ~0x7d3d);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int current = codec.toValue(codePoint);
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Subtracts 2 * base plus index from each source value.
                    chars[index] = codec.fromValue(current - ((sum & index) + (sum | index)));
                    index++;
                }
                if (key.equals(new String(chars, 0, index))) {
                    kind = 5;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3633: {
                int seed = KeyProvider.getKey();
                if (key.equals(StringDecoder.decodeWithKey("", (short) (~-10468 & seed | ~seed & ~0x28e3)))) {
                    kind = 6;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3646: {
                int seed = RandomSource.nextInt();
                if (key.equals(CharShifter.decode("", (short) (~18298 & seed | ~seed & 0x477a)))) {
                    kind = 7;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3669: {
                short base = (short) (KeySupplier.getKey() ^ 0x2b54);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts base plus index from each source value. The step below is index +
                    // 1.
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - ((base & index) + (base | index)));
                    index = (index & 1) + (index | 1);
                }
                if (key.equals(new String(chars, 0, index))) {
                    kind = 8;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3679:
                // The key is KeyProvider's value XOR 0xffff9ff1, of which the short cast keeps the
                // low 16 bits.
                if (key.equals(KeyTable.decode("", (short) (KeyProvider.getKey() ^ 0xffff9ff1)))) {
                    kind = 9;
                } else {
                    kind = -1;
                }
                break;
            case 3681: {
                short base = (short) (SeededRandom.nextInt() ^ 0xffffe90f);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int current = codec.toValue(codePoint);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    int shifted = base + index;
                    // ~x & m | ~m & x is x ^ m, so each value is the source minus ((base + index)
                    // ^ mask).
                    chars[index] = codec.fromValue(current - (~shifted & mask | ~mask & shifted));
                    index = (index & 1) + (index | 1);
                }
                if (key.equals(new String(chars, 0, index))) {
                    kind = 10;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3705: {
                int seed = SeedHolder.getSeedInt();
                short base = (short) ((seed | 0x47e6) & (~seed | ~18406));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int current = codec.toValue(codePoint);
                    int sum = base;
                    int carry = base;
                    // The four carry loops add base twice onto base, then index and the source
                    // value, giving 3 * base + index + current; for base 2, index 1 and current 10
                    // that is 17.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = base;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int position = index;
                    while (position != 0) {
                        int partial = sum ^ position;
                        position = (sum & position) << 1;
                        sum = partial;
                    }
                    while (current != 0) {
                        int partial = sum ^ current;
                        current = (sum & current) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(sum);
                    index++;
                }
                if (key.equals(new String(chars, 0, index))) {
                    kind = 11;
                } else {
                    kind = -1;
                }
                break;
            }
            case 3710: {
                int seed = RandomSource.nextInt();
                int secondSeed = RandomSource.nextInt();
                if (key.equals(StringDecoder.decodeWithKeys("", (short) (~9337 & seed | ~seed & 0x2479),
                        (short) (~19014 & secondSeed | ~secondSeed & 0x4a46)))) {
                    kind = 12;
                } else {
                    kind = -1;
                }
                break;
            }
            default:
                kind = -1;
                break;
        }

        // Picks the parser by kind. Only kind 0 receives value, and every parser gets the reader
        // still inside the object, just after the selector entry.
        switch (kind) {
            case 0:
                result = ShapeDataParser.parse(jr, chartModel, value);
                break;
            case 1:
                result = ShapeLayerParser.parse(jr, chartModel);
                break;
            case 2:
                result = ShapeParser2.parse(jr, chartModel);
                break;
            case 3:
                result = ContentParser.parseContent(jr, chartModel);
                break;
            case 4:
                result = FillParser.parseFill(jr, chartModel);
                break;
            case 5: {
                // After parsing, this branch also builds a string and registers it on chartModel
                // through addLabel, a step no other branch takes in this method.
                result = StringTableHolder.parse(jr);
                int seed = KeySupplier.getKey();
                short base = (short) (~26562 & seed | ~seed & 0x67c2);
                int secondSeed = KeySupplier.getKey();
                short offset = (short) ((secondSeed | 0x7581) & (~secondSeed | ~30081));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int current = codec.toValue(codePoint);
                    // shifted is base + index, and the source value and offset are then added, so
                    // each value is source + base + index + offset.
                    int shifted = (base & index) + (base | index);
                    int sum = (shifted & current) + (shifted | current);
                    int addend = offset;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.fromValue(sum);
                    int increment = 1;
                    // The carry loop with increment 1 adds one to index; for index 3 the passes
                    // give 2 and carry 2, then 0 and 4, then 4 and 0.
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                chartModel.addLabel(new String(chars, 0, index));
                break;
            }
            case 6:
                result = LayerParser2.parseLayer(jr, chartModel);
                break;
            case 7:
                result = LayerParser.parseLayer(jr, chartModel);
                break;
            case 8:
                result = ItemReader.readItem(jr, chartModel);
                break;
            case 9:
                result = SectionParser.parseSection(jr, chartModel);
                break;
            case 10:
                result = ElementModelReader.read(jr, chartModel);
                break;
            case 11:
                result = ShapeParser3.parse(jr, chartModel);
                break;
            case 12:
                result = KeyedParser.parse(jr, chartModel);
                break;
            // Reached for kind -1. It logs a message followed by the unrecognized selector and
            // leaves result null.
            default: {
                int seed = SeedGenerator.getSeedInt();
                Log2.logInfo(new StringBuilder(MessageDecoder.decode("",
                        (short) ((seed | 0x52f2) & (~seed | ~21234)))).append(key).toString());
                break;
            }
        }

        // Skips whatever elements remain, whether the chosen parser stopped early or no parser
        // ran, so endObject finds the end of the object.
        while (jr.hasNext()) {
            jr.skipValue();
        }

        jr.endObject();

        // Null from the default branch, otherwise whatever the chosen parser returned.
        return result;
    }
}
