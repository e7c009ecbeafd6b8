/*
 * Reads a JSON object into a ModelPair with JsonReader2, using name lists held in StringOptions.
 * The static initializer builds these names once: one for the outer object and four for the fields
 * of the inner one. parse looks for the outer name and hands its value to parseFields, which fills
 * up to two integer keyframe animators and two float animations through Loaders, all with the same
 * Composition. Unknown names are skipped along with their values, and missing fields come back as
 * null members.
 */
package app.ui;

import java.io.IOException;

/**
 * Parses a ModelPair from JSON.
 */
public class ResponseParser4 {

    /**
     * Names for the outer object; index 0 is the only one parse acts on.
     */
    private static StringOptions primaryKeys;
    /**
     * Names for the inner object; the index selectName returns picks the case in parseFields, so
     * names[0] through names[3] must keep their order.
     */
    private static StringOptions secondaryKeys;

    static {
        String[] names = new String[1];
        {
            short k = (short) (RandomSource2.nextInt() ^ 0xffffab2d);
            int[] buf = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(c);
                // Each name is built one character at a time: computeShift turns the character
                // into a number, a key term tied to the position is added or subtracted, and
                // transform turns the result back into a code point.
                buf[idx] = strat.transform(
                        k + idx + strat.computeShift(c));
                idx++;
            }
            names[0] = new String(buf, 0, idx);
        }
        primaryKeys = StringOptions.fromStrings(names);

        // A new array is allocated instead of reusing the one-element array, so the array given to
        // primaryKeys is never overwritten.
        names = new String[4];
        {
            short k1 = (short) (RandomSource3.nextInt3() ^ 0xffff98e8);
            int seed = RandomSource3.nextInt3();
            short k2 = (short) (~-5207 & seed | ~seed & ~0x1456);
            int[] buf = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(c);
                int shift = strat.computeShift(c);
                buf[idx] = strat.transform(
                        shift - ((idx * k2) ^ k1));
                idx = idx + 1;
            }
            names[0] = new String(buf, 0, idx);
        }
        {
            int seed1 = RandomSource2.nextInt();
            short k1 = (short) ((seed1 | 0xffffef72) & (~seed1 | ~-4238));
            int seed2 = RandomSource2.nextInt();
            short k2 = (short) (~-30168 & seed2 | ~seed2 & ~0x75d7);
            int[] buf = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(c);
                buf[idx] = strat.transform(
                        k1 + idx + strat.computeShift(c) - k2);
                idx = idx + 1;
            }
            names[1] = new String(buf, 0, idx);
        }
        {
            int seed = SeededRandom.nextInt();
            short k1 = (short) (~-19779 & seed | ~seed & ~0x4d42);
            int[] buf = new int["=@".length()];
            StringCursor cursor = new StringCursor("=@");
            int idx = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(c);
                int val = strat.computeShift(c);
                buf[idx] = strat.transform(k1 + k1 + k1 + idx + val);
                idx += 1;
            }
            names[2] = new String(buf, 0, idx);
        }
        {
            int seed = SeededRandom.nextInt();
            short k1 = (short) (~-11046 & seed | ~seed & ~0x2b25);
            int[] buf = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strat = CodeStrategy.forCode(c);
                int shift = strat.computeShift(c);
                // This key term also mixes in StringDecoder.decodeTable, cycling through it by
                // position.
                short mask = StringDecoder.decodeTable[idx % StringDecoder.decodeTable.length];
                buf[idx] = strat.transform(
                        shift - ((k1 + idx) ^ mask));
                idx = idx + 1;
            }
            names[3] = new String(buf, 0, idx);
        }
        secondaryKeys = StringOptions.fromStrings(names);
    }

    private ResponseParser4() {
    }

    public static ModelPair parse(JsonReader2 reader, Composition model)
            throws IOException {
        // Stays null until the matching name appears; a later duplicate overwrites the earlier
        // result.
        ModelPair result = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(primaryKeys)) {
                case 0:
                    result = parseFields(reader, model);
                    break;
                default:
                    // Entries that do not match are skipped name first and then value, which
                    // leaves the reader at the next entry.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // An object without the outer name, such as {}, yields a ModelPair whose four members are
        // all null, never a null result.
        if (result == null) {
            result = new ModelPair(null, null, null, null);
        }
        return result;
    }

    private static ModelPair parseFields(JsonReader2 reader, Composition model) throws IOException {
        reader.beginObject();
        IntegerKeyframeAnimator firstAnimator = null;
        IntegerKeyframeAnimator secondAnimator = null;
        FloatValueAnimation firstAnimation = null;
        FloatValueAnimation secondAnimation = null;
        while (reader.hasNext()) {
            // Indices 0 and 1 load IntegerKeyframeAnimator values and 2 and 3 load
            // FloatValueAnimation values; absent fields stay null and duplicates keep the last
            // value.
            switch (reader.selectName(secondaryKeys)) {
                case 0:
                    firstAnimator = Loaders.loadIntegerKeyframeAnimator(reader, model);
                    break;
                case 1:
                    secondAnimator = Loaders.loadIntegerKeyframeAnimator(reader, model);
                    break;
                case 2:
                    firstAnimation = Loaders.loadFloatValueAnimation(reader, model);
                    break;
                case 3:
                    secondAnimation = Loaders.loadFloatValueAnimation(reader, model);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Arguments go as animator, animator, animation, animation, matching the ModelPair
        // constructor.
        return new ModelPair(firstAnimator, secondAnimator, firstAnimation, secondAnimation);
    }
}
