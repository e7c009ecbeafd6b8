/*
 * Reads one transform description from a JSON stream into a PositionTransform. Each recognised
 * property is sent to a keyframe loader, and unknown keys are skipped. The static initializer
 * builds two StringOptions tables once, at class load. sharedNames holds ten entries whose
 * positions are the case labels in parse, and sharedName holds the single entry matched inside the
 * nested object of case 0. After reading, parse replaces six of the values with null when the
 * matching is-default helper accepts them. The integer pipeline and the two values from cases 6
 * and 7 are passed on unchanged.
 */
package app.ui;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

/**
 * Only static members are used, and the private constructor prevents instances.
 */
public class ShapeLayerParser {
    /**
     * The position of each string in this table is the number selectName returns, so its order
     * must match the case labels in parse.
     */
    private static final StringOptions sharedNames;
    /**
     * Matched only while inside the nested object of case 0; position 0 selects the keyframe list.
     */
    private static final StringOptions sharedName;

    // The option names are decoded at class load.
    static {
        // Each of the ten blocks below fills one slot and derives its own 16-bit key or keys from
        // a seed source, then maps every code point of its source text through CodePointMapper.
        String[] names = new String[10];
        {
            int seed = StampSeed.get();
            short key = (short) (~23503 & seed | ~seed & 0x5bcf);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                // The shift starts at 2 * key, and the carry loop adds index to it, so each char
                // becomes ordinal - (2 * key + index); at index 2 that is ordinal - 2 * key - 2.
                int shift = key + key;
                int addend = index;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                chars[index] = mapper.fromOrdinal(ordinal - shift);
                index++;
            }
            names[0] = new String(chars, 0, index);
        }
        {
            short key = (short) (CheckSeed.get() ^ 0xf7b);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                // The identity (a & b) + (a | b) = a + b makes this doubled + index; the result
                // char below is therefore 2 * key + index + ordinal.
                int shift = (doubled & index) + (doubled | index);
                chars[index] = mapper.fromOrdinal((shift & ordinal) + (shift | ordinal));
                index++;
            }
            names[1] = new String(chars, 0, index);
        }
        {
            int baseSeed = CheckSeed.get();
            // Both (s | c) & (~s | ~c) and (~c & s) | (~s & c) equal s XOR c, so base and step are
            // seed XOR constant.
            short base = (short) ((baseSeed | 0x6688) & (~baseSeed | ~26248));
            int stepSeed = CheckSeed.get();
            short step = (short) (~30778 & stepSeed | ~stepSeed & 0x783a);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                short tableKey = KeyTable.VALUES[index % KeyTable.VALUES.length];
                int shift = index * step + base;
                // The subtracted value is (index * step + base) XOR the table entry for this
                // position.
                chars[index] = mapper.fromOrdinal(ordinal - (~shift & tableKey | ~tableKey & shift));
                // Equals index + 1 by the same sum identity.
                index = (index & 1) + (index | 1);
            }
            names[2] = new String(chars, 0, index);
        }
        {
            int firstSeed = PrimeSeed.get();
            int secondSeed = PrimeSeed.get();
            // This slot comes from KeyedDecoder with two 16-bit keys, each being a seed XOR a
            // constant.
            names[3] = KeyedDecoder.decode("", (short) (~-29408 & firstSeed | ~firstSeed & ~0x72df),
                    (short) (~-16075 & secondSeed | ~secondSeed & ~0x3eca));
        }
        {
            int seed = MaskSeed.get();
            // OffsetDecoder receives one key built from the seed and a second built from a fresh
            // read of the same seed source.
            names[4] = OffsetDecoder.decode("", (short) (~-15713 & seed | ~seed & ~0x3d60),
                    (short) (MaskSeed.get() ^ 0xffff931b));
        }
        {
            int baseSeed = ShiftSeed.get();
            short base = (short) (~31294 & baseSeed | ~baseSeed & 0x7a3e);
            int offsetSeed = ShiftSeed.get();
            short offset = (short) ((offsetSeed | 0x580f) & (~offsetSeed | ~22543));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                // Each char is ordinal - (base + index) + offset, where base + index is written as
                // (base & index) + (base | index).
                chars[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - ((base & index) + (base | index)) + offset);
                index++;
            }
            names[5] = new String(chars, 0, index);
        }
        {
            short key = (short) (OffsetSeed.get() ^ 0xffffcec3);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                // Starts from index XOR key, and the carry loop then adds the ordinal, giving
                // (index ^ key) + ordinal.
                int total = ~index & key | ~key & index;
                while (ordinal != 0) {
                    int sum = total ^ ordinal;
                    ordinal = (total & ordinal) << 1;
                    total = sum;
                }
                chars[index] = mapper.fromOrdinal(total);
                index++;
            }
            names[6] = new String(chars, 0, index);
        }
        {
            int firstSeed = BaseSeed.get();
            int secondSeed = BaseSeed.get();
            // StepDecoder gets two keys, each seed XOR a constant, taken from two separate reads
            // of BaseSeed.
            names[7] = StepDecoder.decode("", (short) ((firstSeed | 0x7e4f) & (~firstSeed | ~32335)),
                    (short) ((secondSeed | 0x12c) & (~secondSeed | ~300)));
        }
        {
            int keySeed = MaskSeed.get();
            short key = (short) ((keySeed | 0xffffdaf2) & (~keySeed | ~-9486));
            int stepSeed = MaskSeed.get();
            short step = (short) (~-7585 & stepSeed | ~stepSeed & ~0x1da0);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                int scaled = index * step;
                // Here the XOR is between key and index * step; the ordinal is then added by the
                // carry loop, and index advances by 1 through the second carry loop.
                int total = ~key & scaled | ~scaled & key;
                while (ordinal != 0) {
                    int sum = total ^ ordinal;
                    ordinal = (total & ordinal) << 1;
                    total = sum;
                }
                chars[index] = mapper.fromOrdinal(total);
                int carry = 1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            names[8] = new String(chars, 0, index);
        }
        {
            int seed = PrimeSeed.get();
            short key = (short) (~-8662 & seed | ~seed & ~0x21d5);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                // The shift is key + index, and the char is shift + ordinal through the sum
                // identity.
                int shift = key;
                int addend = index;
                while (addend != 0) {
                    int sum = shift ^ addend;
                    addend = (shift & addend) << 1;
                    shift = sum;
                }
                chars[index] = mapper.fromOrdinal((shift & ordinal) + (shift | ordinal));
                index++;
            }
            names[9] = new String(chars, 0, index);
        }
        // Built only after all ten slots are filled, so the table positions match the names array.
        sharedNames = StringOptions.fromStrings(names);
        String[] innerNames = new String[1];
        {
            int keySeed = OffsetSeed.get();
            short key = (short) ((keySeed | 0xffffbf2f) & (~keySeed | ~-16593));
            int stepSeed = OffsetSeed.get();
            short step = (short) ((stepSeed | 0xffffef42) & (~stepSeed | ~-4286));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                int scaled = index * step;
                // Each char is ordinal - (key XOR index * step), computed in the same per-position
                // way as the blocks above.
                chars[index] = mapper.fromOrdinal(ordinal - (~key & scaled | ~scaled & key));
                index++;
            }
            innerNames[0] = new String(chars, 0, index);
        }
        sharedName = StringOptions.fromStrings(innerNames);
    }

    private ShapeLayerParser() {}

    /**
     * Treats a missing value as default; otherwise it is default only when hasMore() is true and
     * the first keyframe's start value is 0. It is applied to the value read in case 8.
     */
    private static boolean isDefaultScalar(FloatValueAnimation kf) {
        return kf == null || kf.hasMore() && ((Float)((Keyframe)kf.getEntries().get(0)).startValue).floatValue() == 0.0F;
    }

    /**
     * Accepts either an object or a sequence of name and value pairs at the current position, and
     * closes the object only if it opened one.
     */
    public static PositionTransform parse(JsonReader2 reader, Composition composition) throws IOException {
        boolean isObject = false;
        if (reader.peek() == JsonToken2.BEGIN_OBJECT) {
            isObject = true;
        }

        if (isObject) {
            reader.beginObject();
        }

        FloatValueAnimation rotation = null;
        PointFKeyframeList pointFKeyframeList = null;
        PagedSource<PointF, PointF> pointFpagedSource = null;
        SizeTrack sizeTrack = null;
        FloatValueAnimation skew = null;
        FloatValueAnimation scalarKeyframeAnimation = null;
        IntegerPipeline integerPipeline = null;
        FloatValueAnimation startOpacity = null;
        FloatValueAnimation endOpacity = null;

        while(reader.hasNext()) {
            // Any result other than 0 to 9 goes to the default branch. A repeated key overwrites
            // the earlier value, because every case simply assigns its field.
            switch(reader.selectName(sharedNames)) {
                case 0:
                    // Enters a nested object and keeps only the member matched by sharedName;
                    // every other member is skipped.
                    reader.beginObject();

                    while(reader.hasNext()) {
                        switch(reader.selectName(sharedName)) {
                            case 0:
                                pointFKeyframeList = KeyframeParsers.parseKeyframes(reader, composition);
                                break;
                            default:
                                // Both the name and its value must be skipped to move past an
                                // unmatched pair.
                                reader.skipName();
                                reader.skipValue();
                        }
                    }

                    reader.endObject();
                    break;
                case 1:
                    pointFpagedSource = KeyframeParsers.parsePointKeyframe(reader, composition);
                    break;
                case 2:
                    sizeTrack = Loaders.loadSizeTrack(reader, composition);
                    break;
                case 3:
                    {
                        // Builds a label from key + index plus the ordinal minus an offset for
                        // each position, and adds it to the composition. It then falls into case
                        // 4, so key 3 also reads the rotation.
                        int keySeed = PrimeSeed.get();
                        short key = (short) ((keySeed | 0xffff92c2) & (~keySeed | ~-27966));
                        short offset = (short) (PrimeSeed.get() ^ 0xffffb734);
                        int[] chars = new int["".length()];
                        CodePointReader textReader = new CodePointReader("");
                        int index = 0;
                        while (textReader.hasNext()) {
                            int codePoint = textReader.nextCodePoint();
                            CodePointMapper mapper = CodePointMapper.of(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            int shift = key;
                            int addend = index;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            chars[index] = mapper.fromOrdinal(shift + ordinal - offset);
                            // Advances index by 1 through the sum identity.
                            index = (index & 1) + (index | 1);
                        }
                        composition.addLabel(new String(chars, 0, index));
                    }
                    // falls through: the rotation value is read in both cases
                case 4:
                    rotation = Loaders.loadFloatValueAnimation(reader, composition, false);
                    // An empty list is given one substitute keyframe; the raw List cast allows
                    // adding a Keyframe to the typed list.
                    if (rotation.getEntries().isEmpty()) {
                        List<Keyframe<Float>> needsNewKeyframe = (List) rotation.getEntries();

                        Keyframe keyframe = new Keyframe(composition, 0.0F, 0.0F, null, 0.0F, composition.getMaxValue());
                        needsNewKeyframe.add(keyframe);
                    } else if (((Keyframe) rotation.getEntries().get(0)).startValue == null) {
                        rotation.getEntries().set(0, new Keyframe<>(composition, 0.0F, 0.0F, null, 0.0F, composition.getMaxValue()));
                    }
                    break;
                case 5:
                    integerPipeline = Loaders.loadIntegerPipeline(reader, composition);
                    break;
                case 6:
                    startOpacity = Loaders.loadFloatValueAnimation(reader, composition, false);
                    break;
                case 7:
                    endOpacity = Loaders.loadFloatValueAnimation(reader, composition, false);
                    break;
                case 8:
                    skew = Loaders.loadFloatValueAnimation(reader, composition, false);
                    break;
                case 9:
                    scalarKeyframeAnimation = Loaders.loadFloatValueAnimation(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (isObject) {
            reader.endObject();
        }

        // A single flag is reused for each check; each result selects either null or the parsed
        // value for one constructor argument.
        boolean defaultPoint = isDefaultPoint(pointFKeyframeList);
        PointFKeyframeList anchorPoint = defaultPoint ? null : pointFKeyframeList;

        defaultPoint = isDefaultPathKeyframe(pointFpagedSource);
        PagedSource pagedSource = defaultPoint ? null : pointFpagedSource;

        defaultPoint = isDefaultRotation(rotation);
        FloatValueAnimation floatKeyframeAnimation = defaultPoint ? null : rotation;

        defaultPoint = isDefaultScale(sizeTrack);
        SizeTrack scaleKeyframeAnimation = defaultPoint ? null : sizeTrack;

        defaultPoint = isDefaultScalar(skew);
        FloatValueAnimation aFloatValueAnimation = defaultPoint ? null : skew;

        defaultPoint = isDefaultSkewAngle(scalarKeyframeAnimation);
        FloatValueAnimation aFloatValueAnimation1 = defaultPoint ? null : scalarKeyframeAnimation;

        // The argument order differs from the order of the locals: the value from case 2 goes
        // before the rotation, followed by the integer pipeline, the values from cases 6 and 7,
        // and then those from cases 8 and 9.
        return new PositionTransform(anchorPoint, pagedSource, scaleKeyframeAnimation, floatKeyframeAnimation, integerPipeline, startOpacity, endOpacity, aFloatValueAnimation, aFloatValueAnimation1);
    }

    private static boolean isDefaultPoint(PointFKeyframeList animatablePoint) {
        // Default means missing, or hasMore() is true and the first start PointF equals (0, 0) as
        // checked by PointF.equals(float, float).
        return animatablePoint == null || animatablePoint.hasMore() && ((PointF)((Keyframe)animatablePoint.getEntries().get(0)).startValue).equals(0.0F, 0.0F);
    }

    private static boolean isDefaultRotation(FloatValueAnimation kf) {
        return kf == null || kf.hasMore() && ((Float)((Keyframe)kf.getEntries().get(0)).startValue).floatValue() == 0.0F;
    }

    private static boolean isDefaultScale(SizeTrack scale) {
        // Default means missing, or hasMore() is true and the first start Point2D is at (1, 1).
        return scale == null || scale.hasMore() && ((Point2D)((Keyframe)scale.getEntries().get(0)).startValue).isAt(1.0F, 1.0F);
    }

    private static boolean isDefaultPathKeyframe(PagedSource<PointF, PointF> animatablePath) {
        // A SplitPointAnimatable is never treated as default, even if its first point is at (0,
        // 0).
        return animatablePath == null || !(animatablePath instanceof SplitPointAnimatable) && animatablePath.hasMore() && ((PointF)((Keyframe)animatablePath.getEntries().get(0)).startValue).equals(0.0F, 0.0F);
    }

    private static boolean isDefaultSkewAngle(FloatValueAnimation skewAngle) {
        // Uses the same test as isDefaultScalar and is applied to the value read in case 9.
        return skewAngle == null || skewAngle.hasMore() && ((Float)((Keyframe)skewAngle.getEntries().get(0)).startValue).floatValue() == 0.0F;
    }
}
