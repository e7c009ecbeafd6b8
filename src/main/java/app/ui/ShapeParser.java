/*
 * Parses one JSON object into a PaymentRoute: a type character, two numbers, two strings and a
 * nested array of ContentGroup2 values. The six top-level key names and the inner key set are
 * built once in the static initializer from strings assembled at runtime, and selectName matches
 * them by index. Keys that match nothing are skipped together with their values. parseShape
 * expects the reader to be at the object's start and leaves it just past the matching end.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeParser {
    /**
     * Array order sets the switch cases: the name at index i selects case i in parseShape.
     */
    private static final StringOptions keyNames;

    private static final StringOptions innerKeyNames;

    static {
        String[] names = new String[6];
        names[0] = ResourceUtils.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x700c));
        int firstSeed = SeedGenerator.getSeedInt();
        names[1] = StringDecoder.decryptSecond("", (short) ((firstSeed | 0x7b89) & (~firstSeed | ~31625)));
        int secondSeed = SeedGenerator.getSeedInt();
        // The key expression equals secondSeed XOR 0x693e cut to a short.
        short secondKey = (short) (~26942 & secondSeed | ~secondSeed & 0x693e);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each offset is reduced by secondKey + index.
            secondCodes[secondLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondKey + secondLength));
            // Bitwise-add loop that raises secondLength by one.
            int carry = 1;
            while (carry != 0) {
                int sum = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = sum;
            }
        }
        names[2] = new String(secondCodes, 0, secondLength);
        int thirdSeed = RandomSource.nextInt();
        short thirdKey = (short) ((thirdSeed | 0x60db) & (~thirdSeed | ~24795));
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each offset is reduced by thirdKey XOR index.
            thirdCodes[thirdLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (thirdKey ^ thirdLength));
            int carry = 1;
            while (carry != 0) {
                int sum = thirdLength ^ carry;
                carry = (thirdLength & carry) << 1;
                thirdLength = sum;
            }
        }
        names[3] = new String(thirdCodes, 0, thirdLength);
        int fourthSeed = SeedHolder.getSeedInt();
        short fourthKey = (short) ((fourthSeed | 0xffff9048) & (~fourthSeed | ~-28600));
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // The SHIFTS table is used in rotation: with four entries, index 5 would use entry 1.
            short shift = StringDecoder.SHIFTS[fourthLength % StringDecoder.SHIFTS.length];
            int mix = fourthKey + fourthKey + fourthLength;
            // (shift | mix) & (~shift | ~mix) is shift XOR mix; the loop below adds the offset to
            // it.
            int value = (shift | mix) & (~shift | ~mix);
            while (offset != 0) {
                int sum = value ^ offset;
                offset = (value & offset) << 1;
                value = sum;
            }
            fourthCodes[fourthLength] = mapper.fromOffset(value);
            // (i & 1) + (i | 1) equals i + 1, e.g. 2 gives 0 + 3 = 3.
            fourthLength = (fourthLength & 1) + (fourthLength | 1);
        }
        names[4] = new String(fourthCodes, 0, fourthLength);
        int fifthSeed = RandomSource.nextInt();
        short fifthKey = (short) (~32204 & fifthSeed | ~fifthSeed & 0x7dcc);
        int[] fifthCodes = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthLength = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // This loop adds fifthKey to itself, doubling it, e.g. 3 becomes 6.
            int doubled = fifthKey;
            int addend = fifthKey;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // Each offset is reduced by the doubled key plus the index, since (a & b) + (a | b)
            // equals a + b.
            fifthCodes[fifthLength] = mapper.fromOffset(offset - ((doubled & fifthLength) + (doubled | fifthLength)));
            fifthLength = (fifthLength & 1) + (fifthLength | 1);
        }
        names[5] = new String(fifthCodes, 0, fifthLength);
        keyNames = StringOptions.fromStrings(names);
        // Only inner index 0 is handled in parseShape; every other inner key is skipped.
        innerKeyNames = StringOptions.fromStrings(StringDecoderA.decodeClassName("", (short) (SeededRandom.nextInt() ^ 0xffffc988)));
    }

    private ShapeParser() {
    }

    static PaymentRoute parseShape(JsonReader2 reader, Composition composition) throws IOException {
        // These defaults remain if a key is absent: type is char 0, the numbers are 0, the strings
        // are null and the list is empty.
        char type = 0;
        double numCorners = 0;
        double points = 0;
        String rotation = null;
        String innerRoundedness = null;
        List<ContentGroup2> hidden = new ArrayList<>();

        reader.beginObject();
        while (reader.hasNext()) {
            // For a repeated key, the last scalar value wins, while repeated array entries all
            // append to hidden.
            switch (reader.selectName(keyNames)) {
                case 0:
                    // An empty string here throws StringIndexOutOfBoundsException.
                    type = reader.nextString().charAt(0);
                    break;
                case 1:
                    points = reader.nextDouble();
                    break;
                case 2:
                    numCorners = reader.nextDouble();
                    break;
                case 3:
                    innerRoundedness = reader.nextString();
                    break;
                case 4:
                    rotation = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(innerKeyNames)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // Each element is read by ValueReader and cast; a value that
                                    // is not a ContentGroup2 throws ClassCastException.
                                    hidden.add((ContentGroup2) ValueReader.readValue(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                // The unmatched name is skipped first and then its value, so the
                                // reader stays aligned for the next key.
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Constructor order: hidden, type, points from case 1, numCorners from case 2,
        // innerRoundedness, then rotation.
        return new PaymentRoute(hidden, type, points, numCorners, innerRoundedness, rotation);
    }
}
