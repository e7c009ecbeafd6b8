/*
 * Parses one JSON object from a JsonReader2 into a ShapeFill. A static initializer builds a
 * six-entry StringOptions table once, when the class loads, from strings produced by seeded
 * per-character transforms. parse matches each field name against that table by index and reads
 * its value with the matching reader or loader call. Unknown names are skipped along with their
 * values. After the loop it fills in defaults for the integer pipeline and the fill rule.
 */
package app.ui;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

class ShapeParser2 {
    /**
     * Entry order fixes the indexes parse switches on: 0 gives str, 1 color, 2 the integer
     * pipeline, 3 leadingFlag, 4 the fill-rule integer and 5 trailingFlag.
     */
    private static final StringOptions strings;

    /**
     * Private with only static members, so the class is never instantiated.
     */
    private ShapeParser2() {
    }

    static {
        int seed = RandomSource.nextInt();
        // (s | k) & (~s | ~k) equals s XOR k, so with k = 0xB08, which is 2824, this is seed ^
        // 0xB08 truncated to a short.
        short seedShort = (short) ((seed | 0xB08) & (~seed | ~2824));
        short seedShort2 = (short) (RandomSource.nextInt() ^ 0x76D3);
        String strShort0 = ArchiveScanner.decodeWithSeedPair("", seedShort, seedShort2);

        short seedShort3 = (short) (RandomSource.nextInt() ^ 0x20cb);
        int length = "".length();
        // Sized from the source string's length, one slot per char the cursor yields; index counts
        // the slots filled.
        int[] chars = new int[length];
        int index = 0;
        StringCursor cursor = new StringCursor("");
        while (cursor.hasNext()) {
            int curChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(curChar);
            // (~index & seedShort3) | (~seedShort3 & index) is index XOR seedShort3, added to each
            // char's shift before transform maps it back to a code.
            chars[index] = strategy
                    .transform(
                            ((~index & seedShort3) | (~seedShort3 & index))
                                    + strategy.computeShift(curChar));
            index++;
        }
        String strShort = new String(chars, 0, index);
        seed = SeededRandom.nextInt();
        int seed2 = SeededRandom.nextInt();
        short seedShort4 = (short) (seed ^ 0xFFFF810F);
        // -5950 is 0xFFFFE8C2, so this is seed2 ^ 0xFFFFE8C2 by the same XOR identity.
        short seedShort5 = (short) ((seed2 | 0xFFFFE8C2) & (~seed2 | ~-5950));
        String strShort1 = ZipUtil.decodeString("", seedShort4, seedShort5);

        seed = RandomSource3.nextInt3();
        seed2 = RandomSource3.nextInt3();
        short seedShort6 = (short) (seed ^ 0xffff9c7f);
        short seedShort7 = (short) (seed2 ^ 0xffffaf85);
        String strShort2 = ArchiveScanner.decodeWithKeyPair("", seedShort6, seedShort7);

        short seedShort8 = (short) (SeedGenerator.getSeedInt() ^ 0x6EC8);
        int length2 = "".length();
        int[] chars3 = new int[length2];
        int index2 = 0;
        StringCursor cursor2 = new StringCursor("");
        while (cursor2.hasNext()) {
            int c = cursor2.nextChar();
            CodeStrategy strategy2 = CodeStrategy.forCode(c);
            int i = strategy2.computeShift(c);

            int position = index2;
            int key = seedShort8;
            // (key & position) + (key | position) equals key + position. The carry loop below then
            // adds i without using +, so i becomes key + position + shift.
            int result = (key & position) + (key | position);
            int carry = i;

            while (carry != 0) {
                int temp = result ^ carry;
                carry = (result & carry) << 1;
                result = temp;
            }

            i = result;

            chars3[index2] = strategy2.transform(i);
            // (x & 1) + (x | 1) equals x + 1, so this advances index2 by one.
            index2 = (index2 & 1) + (index2 | 1);
        }
        String strShort3 = new String(chars3, 0, index2);
        seed = BitMixer.getSeedInt();
        int d = ~0x7B5E;
        int e = ~-31583;
        // e is 0x7B5E and d is its complement, so (seed & e) | (~seed & d) is the complement of
        // seed ^ 0x7B5E.
        short kCharInceremental = (short) ((seed & e) | (~seed & d));
        seed = BitMixer.getSeedInt();
        short kCharOfStrShort5 = (short) ((seed | 0xffff97a0) & (~seed | ~-26720));
        int length6 = "".length();
        int[] chars7 = new int[length6];
        int index3 = 0;
        StringCursor cursor3 = new StringCursor("");
        while (cursor3.hasNext()) {
            int curChar = cursor3.nextChar();
            CodeStrategy strategy3 = CodeStrategy.forCode(curChar);
            int i = strategy3.computeShift(curChar);
            int product = index3 * kCharOfStrShort5;
            // Subtracts index3 times kCharOfStrShort5, XORed with kCharInceremental, from each
            // char's shift.
            chars7[index3] = strategy3.transform(i - ((~kCharInceremental & product) | (~product & kCharInceremental)));
            int e2 = 1;
            // Carry loop that adds 1 to index3 without using +.
            while (e2 != 0) {
                int temp = index3 ^ e2;
                e2 = (index3 & e2) << 1;
                index3 = temp;
            }
        }
        String strShort4 = new String(chars7, 0, index3);
        // The order of arguments here sets the indexes that parse's switch uses.
        strings = StringOptions.fromStrings(strShort0, strShort, strShort1, strShort2, strShort3, strShort4);
    }

    static ShapeFill parse(JsonReader2 reader, Composition composition)
            throws IOException {
        String str = null;
        IntegerPipeline integerValue = null;
        IntegerKeyframeAnimator color = null;
        boolean leadingFlag = false;
        boolean trailingFlag = false;
        // Defaults to 1, so an object without the fill-rule field gives WINDING.
        int i = 1;
        while (reader.hasNext()) {
            // selectName returns the matched entry's index, or a value outside 0 to 5 for unknown
            // names, which the default case skips.
            switch (reader.selectName(strings)) {
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 5:
                    trailingFlag = reader.nextBoolean();
                    break;
                case 4:
                    i = reader.nextInt();
                    break;
                case 3:
                    leadingFlag = reader.nextBoolean();
                    break;
                case 2:
                    integerValue = Loaders.loadIntegerPipeline(reader, composition);
                    break;
                case 1:
                    color = Loaders.loadIntegerKeyframeAnimator(reader, composition);
                    break;
                case 0:
                    str = reader.nextString();
                    break;
            }
        }
        // When that field is absent, the pipeline becomes a single keyframe holding 100.
        if (integerValue == null) {
            IntegerPipeline defaultValue = new IntegerPipeline(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
            integerValue = defaultValue;
        }
        Path.FillType fillType;
        // Any value other than 1, including 0 or 2, gives EVEN_ODD.
        if (i == 1) {
            fillType = Path.FillType.WINDING;
        } else {
            fillType = Path.FillType.EVEN_ODD;
        }
        // str and color stay null when their fields are absent and are passed to ShapeFill as is.
        return new ShapeFill(str, leadingFlag, fillType, color, integerValue, trailingFlag);
    }
}
