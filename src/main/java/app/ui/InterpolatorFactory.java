/*
 * Parses keyframe JSON objects into Keyframe instances and builds the easing interpolators they
 * use. parseKeyframe picks one of three parsers. The object parsers match field names against
 * propertyNames, whose array order fixes their switch cases, and match per-axis control points
 * against pointPropertyNames. Control points pass through createInterpolator, which clamps them
 * and shares built interpolators through a class-wide cache of weak references keyed by a hash of
 * the four coordinates. The cache and the two name tables are static state shared by every caller.
 */
package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

class InterpolatorFactory {
    /**
     * Eight field names. selectName returns the matched index, which the parse switches read as: 0
     * start frame, 1 start value, 2 end value, 3 and 4 the two control points, 5 hold flag, 6 and
     * 7 path start and end points.
     */
    static StringOptions propertyNames;

    /**
     * Two names used inside a per-axis control point object: index 0 carries the X coordinates and
     * index 1 the Y coordinates.
     */
    static StringOptions pointPropertyNames;

    /**
     * Bound for control-point Y values; X values are clamped to -1..1 instead.
     */
    private static final float MAX_OFFSET = 100f;

    /**
     * Created lazily by getInterpolatorCache and read and written under the class lock. Weak
     * references let unused interpolators be collected, after which createInterpolator builds them
     * again.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    /**
     * Shared instance for held keyframes and for keyframes without usable control points.
     */
    private static final Interpolator LINEAR = new LinearInterpolator();

    // Decode the keyframe property names.
    static {
        // Entry order must match the case numbers in parseSplitKeyframe and parseSingleKeyframe.
        // Each block below fills one slot from a literal and seed values drawn from the random
        // sources, XORed with fixed constants.
        String[] names = new String[8];
        {
            short firstKey = (short) (RandomSource.nextInt() ^ 0x43a1);
            int seed = RandomSource.nextInt();
            names[0] = PairKeyDecoder.decode("", firstKey, (short) (seed ^ 0x3775));
        }
        {
            short key = (short) (SeededRandom.nextInt() ^ 0xffff9f6b);
            // The array is sized by the literal. Each character is mapped by the strategy that
            // CodeStrategy.forCode selects, adding its shift to index XOR key, and only the first
            // index codes become the string.
            int[] codes = new int["\t".length()];
            StringCursor cursor = new StringCursor("\t");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                codes[index] = strategy.transform((index ^ key) + shift);
                index++;
            }
            names[1] = new String(codes, 0, index);
        }
        {
            short firstKey = (short) (SeedGenerator.getSeedInt() ^ 0x5873);
            int seed = SeedGenerator.getSeedInt();
            names[2] = DualKeyDecoder.decode("", firstKey, (short) (seed ^ 0x6cc1));
        }
        {
            int firstSeed = SeedGenerator.getSeedInt();
            int secondSeed = SeedGenerator.getSeedInt();
            names[3] = PairKeyDecoder.decodeMixed("", (short) (firstSeed ^ 0x32ca), (short) (secondSeed ^ 0x5205));
        }
        {
            int seed = SeededRandom.nextInt();
            short key = (short) (seed ^ 0xffffc692);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Same per-character scheme, with key plus index in place of the XOR.
                codes[index] = strategy.transform(key + index + shift);
                index++;
            }
            names[4] = new String(codes, 0, index);
        }
        {
            int firstSeed = RandomSource.nextInt();
            short key = (short) (firstSeed ^ 0xe0c);
            int secondSeed = RandomSource.nextInt();
            short step = (short) (secondSeed ^ 0x2662);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // The per-character offset grows by step times index and is XORed with key before
                // being subtracted from the shift.
                int mixed = index * step;
                codes[index] = strategy.transform(shift - (key ^ mixed));
                index++;
            }
            names[5] = new String(codes, 0, index);
        }
        {
            int seed = RandomSource2.nextInt();
            names[6] = SeedPairDecoder.decode("", (short) (seed ^ 0xffffed7f), (short) (RandomSource2.nextInt() ^ 0xfffff05b));
        }
        {
            int seed = RandomSource2.nextInt();
            short key = (short) (seed ^ 0xffffd632);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int shift = strategy.computeShift(ch);
                // Key is added three times and then index, before the shift is applied.
                int mixed = key + key + key + index;
                codes[index] = strategy.transform(mixed + shift);
                index++;
            }
            names[7] = new String(codes, 0, index);
        }
        // fromStrings prepares the table for selectName; class initialization finishes this before
        // any static parse method can run.
        propertyNames = StringOptions.fromStrings(names);
        String[] pointNames = new String[2];
        // Slot 0 feeds the X coordinates and slot 1 the Y coordinates when a control-point object
        // is parsed.
        pointNames[0] = KeyStringDecoder.decode("", (short) (BitMixer.getSeedInt() ^ 0xffffc3de));
        int pointSeed = RandomSource.nextInt();
        pointNames[1] = StringDecoder.decode("", (short) (pointSeed ^ 0x1cc4));
        pointPropertyNames = StringOptions.fromStrings(pointNames);
    }

    /**
     * Chooses the parser from two flags. Both set gives a keyframe that may carry separate X and Y
     * interpolators. multiDimensional alone gives one with a single interpolator. multiDimensional
     * false, whatever expression is, reads just a bare value with no frame or easing. The reader
     * must sit at the value to parse.
     */
    static <T> Keyframe<T> parseKeyframe(JsonReader2 reader, Composition composition, float scale,
                                         ValueParser<T> valueFactory,
                                         boolean multiDimensional,
                                         boolean expression) throws IOException {
        if (multiDimensional && expression) {
            return parseSplitKeyframe(composition, reader, scale, valueFactory);
        } else if (multiDimensional) {
            return parseSingleKeyframe(composition, reader, scale, valueFactory);
        }

        return parseValueKeyframe(reader, scale, valueFactory);
    }

    /**
     * Returns an interpolator for a cubic curve through the two control points. The points are
     * clamped in place, so callers see the changed coordinates; for example cp1 (1.5, 250) becomes
     * (1, 100). A cached instance is reused while its weak reference still holds. Otherwise a new
     * one is built and stored under the same hash, replacing the stale entry.
     */
    private static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        cp1.x = GeometryUtils.clampFloat(cp1.x, -1f, 1f);
        cp1.y = GeometryUtils.clampFloat(cp1.y, -MAX_OFFSET, MAX_OFFSET);
        cp2.x = GeometryUtils.clampFloat(cp2.x, -1f, 1f);
        cp2.y = GeometryUtils.clampFloat(cp2.y, -MAX_OFFSET, MAX_OFFSET);

        // The cache key is computed after clamping, so inputs that clamp to the same points share
        // one entry.
        int hash = GraphicsUtils.hashFloats(cp1.x, cp1.y, cp2.x, cp2.y);
        // This call also creates the cache map if needed, which cacheInterpolator relies on
        // because it reads the field directly.
        WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
        Interpolator interpolator = null;
        if (interpolatorRef != null) {
            interpolator = interpolatorRef.get();
        }
        // Covers both a hash that was never cached and a reference whose interpolator has been
        // collected.
        if (interpolatorRef == null || interpolator == null) {
            try {
                interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
            } catch (IllegalArgumentException e) {
                // Decode the expected exception message.
                int seed = SeedHolder.getSeedInt();
                // Builds a string from the literal with SeedHolder and CodeStrategy, subtracting
                // key plus index from each character's shift, for comparison with the exception
                // message.
                short key = (short) (seed ^ 0x5561);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    int shift = strategy.computeShift(ch);
                    codes[index] = strategy.transform(shift - (key + index));
                    index++;
                }
                // Only a message equal to the built string gets a second attempt, with the first X
                // capped at 1 and the second X raised to at least 0. Any other argument failure
                // falls back to a fresh linear interpolator.
                if (new String(codes, 0, index).equals(e.getMessage())) {
                    interpolator = PathInterpolatorCompat.create(
                            Math.min(cp1.x, 1f), cp1.y,
                            Math.max(cp2.x, 0f), cp2.y
                    );
                } else {
                    interpolator = new LinearInterpolator();
                }
            }
            // Lookup and store take the lock separately, so two threads can build the same curve
            // and the later store wins. An ArrayIndexOutOfBoundsException from the put is
            // swallowed, leaving the interpolator uncached but still returned.
            try {
                cacheInterpolator(hash, new WeakReference<>(interpolator));
            } catch (ArrayIndexOutOfBoundsException ignored) { }
        }
        return interpolator;
    }

    /**
     * Locks on the class so that reads do not overlap with writes from cacheInterpolator.
     */
    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (InterpolatorFactory.class) {
            return getInterpolatorCache().get(hash);
        }
    }

    /**
     * Reads one keyframe object and allows each control point either as a plain point or as an
     * object giving separate X and Y axis values. Every field is optional and may come in any
     * order, and names with no matching index are skipped.
     */
    private static <T> Keyframe<T> parseSplitKeyframe(Composition composition, JsonReader2 reader, float scale,
                                                      ValueParser<T> valueFactory)
            throws IOException {
        reader.beginObject();
        PointF pathEndPoint = null;
        // used when the interpolator holds the value
        boolean hold = false;
        PointF cp1 = null;
        PointF cp2 = null;
        PointF xCp1 = null;
        T startValue = null;
        PointF yCp1 = null;
        PointF xCp2 = null;
        PointF yCp2 = null;
        float startFrame = 0f;
        PointF pathStartPoint = null;
        T endValue = null;
        // Values are applied as they are read, so a repeated name keeps its last value.
        while (reader.hasNext()) {
            switch (reader.selectName(propertyNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueFactory.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueFactory.parse(reader, scale);
                    break;
                case 3: {
                    // An object gives separate control points for the X and Y interpolators;
                    // anything else is read as one shared point.
                    if (reader.peek() == JsonToken2.BEGIN_OBJECT) {
                        reader.beginObject();
                        float xCpX = 0f;
                        float xCpY = 0f;
                        float yCpX = 0f;
                        float yCpY = 0f;
                        while (reader.hasNext()) {
                            int pointField = reader.selectName(pointPropertyNames);
                            // Field 0 holds X coordinates. A lone number is used for both axes. An
                            // array gives the X-axis value first and an optional Y-axis value
                            // second, which defaults to the first; for example [0.2, 0.4] sets
                            // xCpX 0.2 and yCpX 0.4.
                            if (pointField == 0) {
                                if (reader.peek() == JsonToken2.NUMBER) {
                                    yCpX = (float) reader.nextDouble();
                                    xCpX = yCpX;
                                } else {
                                    reader.beginArray();
                                    xCpX = (float) reader.nextDouble();
                                    if (reader.peek() == JsonToken2.NUMBER) {
                                        yCpX = (float) reader.nextDouble();
                                    } else {
                                        yCpX = xCpX;
                                    }
                                    reader.endArray();
                                }
                            } else if (pointField == 1) {
                                if (reader.peek() == JsonToken2.NUMBER) {
                                    yCpY = (float) reader.nextDouble();
                                    xCpY = yCpY;
                                } else {
                                    reader.beginArray();
                                    xCpY = (float) reader.nextDouble();
                                    if (reader.peek() == JsonToken2.NUMBER) {
                                        yCpY = (float) reader.nextDouble();
                                    } else {
                                        yCpY = xCpY;
                                    }
                                    reader.endArray();
                                }
                            } else {
                                reader.skipValue();
                            }
                        }
                        // Coordinates missing from the object stay 0; for example, with only field
                        // 1 = 0.7, xCp1 and yCp1 are both (0, 0.7).
                        xCp1 = new PointF(xCpX, xCpY);
                        yCp1 = new PointF(yCpX, yCpY);
                        reader.endObject();
                    } else {
                        // PointParser applies scale to this plain point, while the object form
                        // above is read without scaling.
                        cp1 = PointParser.readPoint(reader, scale);
                    }
                    break;
                }
                case 4: {
                    // Same handling as case 3, filling the second control points.
                    if (reader.peek() == JsonToken2.BEGIN_OBJECT) {
                        reader.beginObject();
                        float xCpX = 0f;
                        float xCpY = 0f;
                        float yCpX = 0f;
                        float yCpY = 0f;
                        while (reader.hasNext()) {
                            int pointField = reader.selectName(pointPropertyNames);
                            if (pointField == 0) {
                                if (reader.peek() == JsonToken2.NUMBER) {
                                    yCpX = (float) reader.nextDouble();
                                    xCpX = yCpX;
                                } else {
                                    reader.beginArray();
                                    xCpX = (float) reader.nextDouble();
                                    if (reader.peek() == JsonToken2.NUMBER) {
                                        yCpX = (float) reader.nextDouble();
                                    } else {
                                        yCpX = xCpX;
                                    }
                                    reader.endArray();
                                }
                            } else if (pointField == 1) {
                                if (reader.peek() == JsonToken2.NUMBER) {
                                    yCpY = (float) reader.nextDouble();
                                    xCpY = yCpY;
                                } else {
                                    reader.beginArray();
                                    xCpY = (float) reader.nextDouble();
                                    if (reader.peek() == JsonToken2.NUMBER) {
                                        yCpY = (float) reader.nextDouble();
                                    } else {
                                        yCpY = xCpY;
                                    }
                                    reader.endArray();
                                }
                            } else {
                                reader.skipValue();
                            }
                        }
                        xCp2 = new PointF(xCpX, xCpY);
                        yCp2 = new PointF(yCpX, yCpY);
                        reader.endObject();
                    } else {
                        cp2 = PointParser.readPoint(reader, scale);
                    }
                    break;
                }
                case 5:
                    // Only the integer 1 turns hold on; any other value leaves it false.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathStartPoint = PointParser.readPoint(reader, scale);
                    break;
                case 7:
                    pathEndPoint = PointParser.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        Interpolator interpolator;
        Interpolator xInterpolator;
        Interpolator yInterpolator;
        // Hold beats control points, a complete shared pair beats per-axis points, and anything
        // incomplete falls back to linear. Mixed forms, such as an object for case 3 and a plain
        // point for case 4, match neither pair and also end up linear.
        if (hold) {
            interpolator = LINEAR;
            // A held keyframe keeps its start value throughout, so the end value is replaced.
            endValue = startValue;
            xInterpolator = null;
            yInterpolator = null;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
            xInterpolator = null;
            yInterpolator = null;
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            xInterpolator = createInterpolator(xCp1, xCp2);
            yInterpolator = createInterpolator(yCp1, yCp2);
            interpolator = null;
        } else {
            interpolator = LINEAR;
            xInterpolator = null;
            yInterpolator = null;
        }
        Keyframe<T> keyframe;
        // The two-interpolator constructor runs only after the per-axis branch; in every other
        // branch interpolator is set and non-null here.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        }
        // Path points are assigned after construction and stay null when absent.
        keyframe.pathStartPoint = pathStartPoint;
        keyframe.pathEndPoint = pathEndPoint;
        return keyframe;
    }

    /**
     * Must run after getCachedInterpolator has created the map, which the call order in
     * createInterpolator ensures.
     */
    private static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolatorRef) {
        synchronized (InterpolatorFactory.class) {
            interpolatorCache.put(hash, interpolatorRef);
        }
    }

    /**
     * Not synchronized itself; it is reached only inside the lock held by getCachedInterpolator.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }

    /**
     * Parses the value in place, with no object wrapper, and returns a keyframe carrying only that
     * value.
     */
    private static <T> Keyframe<T> parseValueKeyframe(JsonReader2 reader, float scale,
                                                      ValueParser<T> valueFactory)
            throws IOException {
        T value = valueFactory.parse(reader, scale);
        return new Keyframe<>(value);
    }

    /**
     * Reads the same field set as parseSplitKeyframe but allows only plain control points and
     * always yields a single interpolator.
     */
    private static <T> Keyframe<T> parseSingleKeyframe(Composition composition, JsonReader2 reader,
                                                       float scale, ValueParser<T> valueFactory) throws IOException {
        float startFrame = 0f;

        T startValue = null;
        T endValue = null;
        PointF pathStartPoint = null;
        PointF pathEndPoint = null;

        // used when the interpolator holds the value
        boolean hold = false;

        Interpolator interpolator;
        PointF cp1 = null;
        PointF cp2 = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(propertyNames)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueFactory.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueFactory.parse(reader, scale);
                    break;
                case 3:
                    // Control points are read with scale 1, while the path points below use the
                    // given scale.
                    cp1 = PointParser.readPoint(reader, 1f);
                    break;
                case 4:
                    cp2 = PointParser.readPoint(reader, 1f);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathStartPoint = PointParser.readPoint(reader, scale);
                    break;
                case 7:
                    pathEndPoint = PointParser.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Same precedence as the split parser: hold first, then both control points, else linear.
        if (hold) {
            interpolator = LINEAR;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
        } else {
            interpolator = LINEAR;
        }
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathStartPoint = pathStartPoint;
        keyframe.pathEndPoint = pathEndPoint;
        return keyframe;
    }
}
