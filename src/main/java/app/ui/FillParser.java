/*
 * Reads a gradient fill description from a JSON stream into a GradientFillContent2. The static
 * initializer builds two name tables: NAME_KEYS with eight entries and FILL_KEYS with two, each
 * name computed per character from short seeded keys. parseFill reads the current object's fields
 * in any order, matches each name by its position in NAME_KEYS, and passes animated values to
 * Loaders, skipping unknown fields. Fields that are absent keep their defaults: null for the name,
 * type, colors and points, WINDING fill, not hidden, and a constant opacity of 100.
 */
package app.ui;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

class FillParser {

    /**
     * The position of each name here is the case number in parseFill's outer switch, so reordering
     * the names changes which field each case reads.
     */
    private static final StringOptions NAME_KEYS;
    /**
     * Index 0 is the count read into length, and index 1 is the data loaded into the request
     * chain.
     */
    private static final StringOptions FILL_KEYS;

    // The option names are decoded when the class is loaded.
    static {
        String[] names = new String[8];
        int seed = SeedProviderE.nextInt();
        // The pattern (s | C) & (~s | ~C) is XOR, so key is the seed XOR 0xffffff77, cut to a
        // short.
        short key = (short) ((seed | 0xffffff77) & (~seed | ~-137));
        int[] codes = new int["''".length()];
        StringCursor cursor = new StringCursor("''");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code is raised by key XOR index.
            codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(ch));
            index++;
        }
        names[0] = new String(codes, 0, index);
        short key1 = (short) (SeedProvider3.getSeedInt() ^ 0x1b01);
        int seed1 = SeedProvider3.getSeedInt();
        // The same XOR pattern gives the seed XOR 0x63b6, because 25526 is 0x63b6.
        short offset1 = (short) ((seed1 | 0x63b6) & (~seed1 | ~25526));
        int[] codes1 = new int["-".length()];
        StringCursor cursor1 = new StringCursor("-");
        int index1 = 0;
        while (cursor1.hasMore()) {
            int ch = cursor1.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int shift = key1 + index1;
            // Since (a & b) + (a | b) is a + b, the new code is code + key1 + index1 + offset1.
            // For example, key 1, index 0 and code 5 give (1 & 5) + (1 | 5) = 1 + 5 = 6, before
            // the offset is added.
            codes1[index1] = mapper.fromCode((shift & code) + (shift | code) + offset1);
            index1 = (index1 & 1) + (index1 | 1);
        }
        names[1] = new String(codes1, 0, index1);
        int seed2 = KeySourceB.nextInt();
        // With 0x4a69 and its complement, this mask pattern yields the bitwise complement of seed
        // XOR 0x4a69.
        short key2 = (short) (~-19050 & seed2 | ~seed2 & ~0x4a69);
        int seed3 = KeySourceB.nextInt();
        short step2 = (short) (~-32199 & seed3 | ~seed3 & ~0x7dc6);
        int[] codes2 = new int["".length()];
        StringCursor cursor2 = new StringCursor("");
        int index2 = 0;
        while (cursor2.hasMore()) {
            int ch = cursor2.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // product XOR key2 is the starting value, and the carry loop adds the character code
            // to it.
            int product = index2 * step2;
            int acc = (product | key2) & (~product | ~key2);
            while (code != 0) {
                int sum = acc ^ code;
                code = (acc & code) << 1;
                acc = sum;
            }
            codes2[index2] = mapper.fromCode(acc);
            index2 = (index2 & 1) + (index2 | 1);
        }
        names[2] = new String(codes2, 0, index2);
        int seed4 = RandomSource.nextInt2();
        // The fourth name is delegated to StringDecoderB.
        names[3] = StringDecoderB.decodeWithKey("}", (short) ((seed4 | 0x226b) & (~seed4 | ~8811)));
        short key4 = (short) (SeedSource.nextInt3() ^ 0xffffc48c);
        int seed5 = SeedSource.nextInt3();
        short step4 = (short) ((seed5 | 0xffffa021) & (~seed5 | ~-24543));
        int[] codes4 = new int["".length()];
        StringCursor cursor4 = new StringCursor("");
        int index4 = 0;
        while (cursor4.hasMore()) {
            int ch = cursor4.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int product = index4 * step4;
            // The code is lowered by (index * step4) XOR key4.
            codes4[index4] = mapper.fromCode(code - ((product | key4) & (~product | ~key4)));
            int carry = 1;
            while (carry != 0) {
                int sum = index4 ^ carry;
                carry = (index4 & carry) << 1;
                index4 = sum;
            }
        }
        names[4] = new String(codes4, 0, index4);
        int seed6 = SeedProvider2.getSeedInt();
        short key5 = (short) (~12976 & seed6 | ~seed6 & 0x32b0);
        int seed7 = SeedProvider2.getSeedInt();
        short offset5 = (short) ((seed7 | 0x949) & (~seed7 | ~2377));
        int[] codes5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int index5 = 0;
        while (cursor5.hasMore()) {
            int ch = cursor5.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // acc starts at key5 + index5, gets the code added by the carry loop, and offset5 is
            // subtracted afterwards.
            int acc = (key5 & index5) + (key5 | index5);
            while (code != 0) {
                int sum = acc ^ code;
                code = (acc & code) << 1;
                acc = sum;
            }
            codes5[index5] = mapper.fromCode(acc - offset5);
            int carry = 1;
            while (carry != 0) {
                int sum = index5 ^ carry;
                carry = (index5 & carry) << 1;
                index5 = sum;
            }
        }
        names[5] = new String(codes5, 0, index5);
        int seed8 = SeedProviderD.getSeedInt();
        short key6 = (short) (~-21436 & seed8 | ~seed8 & ~0x53bb);
        int[] codes6 = new int["".length()];
        StringCursor cursor6 = new StringCursor("");
        int index6 = 0;
        while (cursor6.hasMore()) {
            int ch = cursor6.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // (k & k) + (k | k) is 2*key6, and adding key6 again makes 3*key6. For example, key 2,
            // index 1 and code 10 give 6 + 1 + 10 = 17.
            int acc = (key6 & key6) + (key6 | key6);
            int addend = key6;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            codes6[index6] = mapper.fromCode((acc & index6) + (acc | index6) + code);
            index6 = (index6 & 1) + (index6 | 1);
        }
        names[6] = new String(codes6, 0, index6);
        short key7 = (short) (SeedProvider.nextInt() ^ 0x627e);
        int[] codes7 = new int["".length()];
        StringCursor cursor7 = new StringCursor("");
        int index7 = 0;
        while (cursor7.hasMore()) {
            int ch = cursor7.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            // The table key is cycled by index, as in BuildInfo, and XORed with key7 + index7
            // before it is subtracted.
            short tableKey = Translator1.KEYS[index7 % Translator1.KEYS.length];
            int shift = (key7 & index7) + (key7 | index7);
            codes7[index7] = mapper.fromCode(code - (~shift & tableKey | ~tableKey & shift));
            int carry = 1;
            while (carry != 0) {
                int sum = index7 ^ carry;
                carry = (index7 & carry) << 1;
                index7 = sum;
            }
        }
        names[7] = new String(codes7, 0, index7);
        // The table is built only after all eight slots are filled, and their order fixes the case
        // numbers used below.
        NAME_KEYS = StringOptions.fromStrings(names);
        String[] fillNames = new String[2];
        int seed9 = KeySourceB.nextInt();
        // The first fill name comes from Translator1.decryptIndex.
        fillNames[0] = Translator1.decryptIndex("", (short) (~-25905 & seed9 | ~seed9 & ~0x6530));
        int seed10 = SeedProvider2.getSeedInt();
        short key9 = (short) (~1403 & seed10 | ~seed10 & 0x57b);
        int[] codes9 = new int["$".length()];
        StringCursor cursor9 = new StringCursor("$");
        int index9 = 0;
        while (cursor9.hasMore()) {
            int ch = cursor9.nextChar();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            int acc = key9;
            int addend = index9;
            while (addend != 0) {
                int sum = acc ^ addend;
                addend = (acc & addend) << 1;
                acc = sum;
            }
            // The code is lowered by key9 + index9.
            codes9[index9] = mapper.fromCode(code - acc);
            int carry = 1;
            while (carry != 0) {
                int sum = index9 ^ carry;
                carry = (index9 & carry) << 1;
                index9 = sum;
            }
        }
        fillNames[1] = new String(codes9, 0, index9);
        FILL_KEYS = StringOptions.fromStrings(fillNames);
    }

    private FillParser() {
    }

    /**
     * The reader must already be inside the fill object. The loop stops when it has no more fields
     * and does not close that object, so the caller must close it.
     */
    static GradientFillContent2 parseFill(JsonReader2 colorReader, Composition composition) throws IOException {
        String name = null;
        FillRule colorSource = null;
        DeferredRequestChain chain = null;
        IntegerPipeline opacityPipeline = null;
        PointKeyframes startPoint = null;
        PointKeyframes endPoint = null;
        Path.FillType fillType = Path.FillType.WINDING;
        boolean hidden = false;
        while (colorReader.hasNext()) {
            // For any result other than 0 to 7, the name and its value are both skipped.
            switch (colorReader.selectName(NAME_KEYS)) {
                case 0:
                    name = colorReader.nextString();
                    break;
                case 1:
                    colorReader.beginObject();
                    // length stays -1 until the count field has been read, so the chain loader
                    // receives -1 if the data field comes first.
                    int length = -1;
                    while (colorReader.hasNext()) {
                        switch (colorReader.selectName(FILL_KEYS)) {
                            case 0:
                                length = colorReader.nextInt();
                                break;
                            case 1:
                                chain = Loaders.loadDeferredRequestChain(colorReader, composition, length);
                                break;
                            default:
                                colorReader.skipName();
                                colorReader.skipValue();
                        }
                    }
                    // Closes only the nested object opened above, leaving the reader inside the
                    // fill object.
                    colorReader.endObject();
                    break;
                case 2:
                    opacityPipeline = Loaders.loadIntegerPipeline(colorReader, composition);
                    break;
                case 3:
                    // A value of 1 means LINEAR, and any other integer means RADIAL.
                    colorSource = colorReader.nextInt() == 1 ? FillRule.LINEAR : FillRule.RADIAL;
                    break;
                case 4:
                    startPoint = Loaders.loadPointKeyframeAnimation(colorReader, composition);
                    break;
                case 5:
                    endPoint = Loaders.loadPointKeyframeAnimation(colorReader, composition);
                    break;
                case 6:
                    // A value of 1 means WINDING, and any other integer means EVEN_ODD.
                    fillType = colorReader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = colorReader.nextBoolean();
                    break;
                default:
                    colorReader.skipName();
                    colorReader.skipValue();
            }
        }
        if (opacityPipeline == null) {
            // Without an opacity field, a single keyframe of 100 is used as a constant opacity.
            opacityPipeline = new IntegerPipeline(Collections.singletonList(new Keyframe<>(100)));
        }
        // The two null arguments fill the constructor's remaining slots with no value.
        return new GradientFillContent2(name, colorSource, fillType, chain, opacityPipeline, startPoint, endPoint, null, null, hidden);
    }
}
