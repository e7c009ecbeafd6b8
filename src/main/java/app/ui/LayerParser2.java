/*
 * Reads one JSON object into a Layer2 by matching each key against a table of five names and
 * sending the value to the matching reader. Keys that match none of the names are skipped along
 * with their values. Fields absent from the object stay null, and the boolean stays false. The
 * name table is built once in the static initializer from helper decode calls whose inputs partly
 * come from random-source calls.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;

class LayerParser2 {
    private static final StringOptions strings;

    /**
     * The reader must already be inside an object; the loop ends when hasNext is false, and the
     * object is neither opened nor closed here.
     */
    static Layer2 parseLayer(JsonReader2 jsonReader2, Composition chartModel) throws IOException {
        String string = null;
        PagedSource<PointF, PointF> pagedSource = null;
        PointKeyframes pointKeyframeAnimation2 = null;
        FloatValueAnimation floatValueAnimation2 = null;
        boolean bl = false;
        while (jsonReader2.hasNext()) {
            // Any result other than 0 to 4 is treated as an unknown key.
            int n = jsonReader2.selectName(strings);
            if (n == 0) {
                string = jsonReader2.nextString();
                continue;
            }
            if (n == 1) {
                pagedSource = KeyframeParsers.parsePointKeyframe(jsonReader2, chartModel);
                continue;
            }
            if (n == 2) {
                pointKeyframeAnimation2 = Loaders.loadPointKeyframeAnimation(jsonReader2, chartModel);
                continue;
            }
            if (n == 3) {
                floatValueAnimation2 = Loaders.loadFloatValueAnimation(jsonReader2, chartModel);
                continue;
            }
            if (n != 4) {
                // Both the name and its value must be skipped, or the reader would be out of step
                // for the next key.
                jsonReader2.skipName();
                jsonReader2.skipValue();
                continue;
            }
            // Only index 4 reaches this point. As with the other fields, a repeated key overwrites
            // the earlier value.
            bl = jsonReader2.nextBoolean();
        }
        return new Layer2(string, pagedSource, pointKeyframeAnimation2, floatValueAnimation2, bl);
    }

    private LayerParser2() {
    }

    // Decodes the five field names the parser selects on.
    static {
        String[] array = new String[5];
        // The mask expressions in this block reduce to XOR, because (x | c) & (~x | ~c) and ~c & x
        // | ~x & c both equal x ^ c.
        short s = (short) (RandomSource2.nextInt() ^ 0xffff8712);
        int nextInt = RandomSource2.nextInt();
        array[0] = BinaryUtils.decryptString("ie", s, (short) ((nextInt | 0xfffff34d) & (~nextInt | ~-3251)));
        int nextInt2 = SecureRandomSource.nextInt2();
        int nextInt3 = SecureRandomSource.nextInt2();
        array[1] = SystemUtils.decodeWithShifts("+", (short) ((nextInt2 | 0xe90) & (~nextInt2 | ~3728)), (short) ((nextInt3 | 0x4e13) & (~nextInt3 | ~19987)));
        int nextInt4 = RandomSource.nextInt();
        short s2 = (short) (~7574 & nextInt4 | ~nextInt4 & 0x1d96);
        int nextInt5 = RandomSource.nextInt();
        short s3 = (short) ((nextInt5 | 0xa95) & (~nextInt5 | ~2709));
        int[] codePoints = new int["\u0012".length()];
        CodePointIterator iterator = new CodePointIterator("\u0012");
        int n = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            int shifted = strategy.computeShift(codePoint);
            // adds n to s2 bit by bit
            int offset = s2;
            int carry = n;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each output code point is the shifted input minus s3 and minus s2 + n.
            codePoints[n] = strategy.codePointFor(shifted - offset - s3);
            // Equals n + 1 (for n = 2: 0 + 3 = 3; for n = 3: 1 + 3 = 4), so n ends as the count of
            // code points written.
            n = (n & 1) + (n | 1);
        }
        array[2] = new String(codePoints, 0, n);
        array[3] = ArchiveScanner.decodeStringB(",", (short) (SecureRandomSource.nextInt2() ^ 0x65F8), (short) (SecureRandomSource.nextInt2() ^ 0x8C5));
        int nextInt6 = RandomSource.nextInt();
        array[4] = ArchiveScanner.decodeStringC("PK", (short) (~17912 & nextInt6 | ~nextInt6 & 0x45f8));
        // The array positions fix the indices that parseLayer's branches test.
        strings = StringOptions.fromStrings(array);
    }
}
