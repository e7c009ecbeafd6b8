/*
 * Holds a path's points and per-point colors and can fill them with a blend between two other
 * PathData instances. The constructor stores the caller's arrays, not copies, and the getters
 * return those same arrays. interpolate writes into them in place, so anyone holding the arrays
 * sees each new blend.
 */
package app.ui;

public class PathData {

    private final float[] points;
    private final int[] colors;

    public PathData(float[] rawPoints, int[] rawColor) {
        this.points = rawPoints;
        this.colors = rawColor;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Counts colors only; the points array can have a different length.
     */
    public int getColorCount() {
        return colors.length;
    }

    public float[] getPoints() {
        return points;
    }

    public void interpolate(PathData startValue, PathData endValue, float fraction) {
        // Mismatched color counts are rejected with an IllegalArgumentException whose message
        // holds both counts between text pieces built below.
        if (startValue.colors.length != endValue.colors.length) {
            int seed = KeyShift.get();
            short key = (short) ((seed | 0xffffea87) & (~seed | ~-5497));
            int[] prefix = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                // Each character is shifted by a 16-bit key plus its position, so the same
                // character gives different values at different positions.
                prefix[pos] = strategy.transform(strategy.computeShift(codePoint) - (key + pos));
                pos++;
            }
            StringBuilder message = new StringBuilder(new String(prefix, 0, pos)).append(startValue.colors.length);
            int separatorSeed = KeySalt.get();
            short separatorKey = (short) (~-10223 & separatorSeed | ~separatorSeed & ~0x27ee);
            int[] separator = new int["".length()];
            StringCursor separatorCursor = new StringCursor("");
            int separatorPos = 0;
            while (separatorCursor.hasNext()) {
                int codePoint = separatorCursor.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                separator[separatorPos] = strategy.transform(strategy.computeShift(codePoint)
                        - ((separatorKey | separatorPos) & (~separatorKey | ~separatorPos)));
                separatorPos++;
            }
            message.append(new String(separator, 0, separatorPos)).append(endValue.colors.length);
            int suffixSeed = KeySalt.get();
            message.append(TextDecoder.decode("", (short) (~-17156 & suffixSeed | ~suffixSeed & ~0x4303)));
            throw new IllegalArgumentException(message.toString());
        } else {
            // The loop stops at the start color count, and points is indexed with that same bound,
            // so the points arrays in start, end and this instance, and this instance's colors,
            // must each hold at least that many entries.
            int j = 0;

            for (int count = startValue.colors.length; j < count; ++j) {
                this.points[j] = GeometryUtils.lerpFloat(startValue.points[j], endValue.points[j], fraction);
                // Each index blends its point and its color with the same fraction, so position
                // and color stay in step.
                this.colors[j] = ColorUtils.blend(fraction, startValue.colors[j], endValue.colors[j]);
            }

        }
    }
}
