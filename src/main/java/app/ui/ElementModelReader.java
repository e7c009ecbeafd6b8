/*
 * Reads one JSON object into a RequestDescriptor. Each field name is matched against a five-entry
 * option list, and the code branches on the matched index. Index 0 is read as a string, 1 and 2 as
 * float value animations through Loaders, 3 as a nested object through ShapeLayerParser, and 4 as
 * a boolean; any other index is skipped. Fields that are absent keep their starting values: null,
 * or false for the boolean. The option list is built once in the static initializer, and its array
 * order must stay aligned with the case numbers in read().
 */
package app.ui;

import java.io.IOException;

class ElementModelReader {
    /**
     * Assigned only in the static block below, so it is set before read() can first run.
     */
    private static StringOptions FIELD_OPTIONS;

    static RequestDescriptor read(JsonReader2 reader, Composition context) throws IOException {
        String name = null;
        FloatValueAnimation firstValue = null;
        FloatValueAnimation secondValue = null;
        PositionTransform nestedObject = null;
        boolean booleanValue = false;
        // The loop runs only while hasNext() holds and makes no begin or end calls, so the caller
        // must position the reader inside the object and close it afterwards.
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    firstValue = Loaders.loadFloatValueAnimation(reader, context, false);
                    break;
                case 2:
                    secondValue = Loaders.loadFloatValueAnimation(reader, context, false);
                    break;
                case 3:
                    nestedObject = ShapeLayerParser.parse(reader, context);
                    break;
                case 4:
                    booleanValue = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Duplicate field names are allowed; the last occurrence of each overwrites earlier ones
        // before this constructor call.
        return new RequestDescriptor(name, firstValue, secondValue, nestedObject, booleanValue);
    }

    // field names matched by read(), decoded at class load
    static {
        // Slot i holds the name that read() handles in case i, so reordering entries changes which
        // loader runs for each field.
        String[] names = new String[5];

        // Each name is computed from an encoded literal. A key, and for some entries a step, is
        // formed by XORing a seed call's result with a constant. Each code point is then mapped
        // through its CharCodec value and shifted by an amount that depends on its index.
        int seed1 = RandomSource.nextInt();
        short key1 = (short) (seed1 ^ 30029);
        int seed2 = RandomSource.nextInt();
        short step1 = (short) (seed2 ^ 12513);
        int[] codePoints1 = new int["\"5".length()];
        CodePointIterator iterator1 = new CodePointIterator("\"5");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints1[index1] = codec.fromValue((key1 ^ index1 * step1) + value);
            index1++;
        }
        names[0] = new String(codePoints1, 0, index1);

        int seed3 = SeedGenerator.getSeedInt();
        short key2 = (short) (seed3 ^ -22004);
        int[] codePoints2 = new int["?".length()];
        CodePointIterator iterator2 = new CodePointIterator("?");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints2[index2] = codec.fromValue(key2 + index2 + value);
            index2++;
        }
        names[1] = new String(codePoints2, 0, index2);

        int seed4 = SeedGenerator.getSeedInt();
        short key3 = (short) (seed4 ^ -15406);
        int seed5 = SeedGenerator.getSeedInt();
        short step3 = (short) (seed5 ^ -10810);
        int[] codePoints3 = new int["\t".length()];
        CodePointIterator iterator3 = new CodePointIterator("\t");
        int index3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints3[index3] = codec.fromValue(codec.toValue(codePoint) - (index3 * step3 ^ key3));
            index3++;
        }
        names[2] = new String(codePoints3, 0, index3);

        int seed6 = SeedProvider.getSeedInt();
        // This entry uses StringDecoder.decodeString with a key and a step of the same form
        // instead of an inline loop.
        names[3] = StringDecoder.decodeString("$!", (short) (seed6 ^ 31269), (short) (SeedProvider.getSeedInt() ^ 0x53f8));

        int seed7 = SeedHolder.getSeedInt();
        short key5 = (short) (seed7 ^ 4217);
        int[] codePoints5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int index5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints5[index5] = codec.fromValue(key5 + key5 + key5 + index5 + value);
            index5++;
        }
        names[4] = new String(codePoints5, 0, index5);

        // The five computed names become the matcher that read() passes to selectName.
        FIELD_OPTIONS = StringOptions.fromStrings(names);
    }

    private ElementModelReader() {
    }
}
