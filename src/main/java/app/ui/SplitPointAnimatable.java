/*
 * Combines two FloatValueAnimation sources, one per axis, into a single PointF source. getSource
 * pairs the two axis sources in a SplitPointAnimation, and hasMore needs both axes to have more.
 * Keyframe entries are not offered: getEntries always throws.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public class SplitPointAnimatable implements PagedSource<PointF, PointF> {
    private final FloatValueAnimation xValue;
    private final FloatValueAnimation yValue;

    public SplitPointAnimatable(FloatValueAnimation xValue, FloatValueAnimation yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public List<Keyframe<PointF>> getEntries() {
        int seed = JsonParserBase.generateSeed();
        // This equals seed XOR 10901, truncated to a short. The loop adds each position's index to
        // this base.
        short base = (short) (~10901 & seed | ~seed & 0x2a95);
        // Decode the exception message one code point at a time
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int value = shifter.toInt(codePoint);
            short key = KeyTable.VALUES[index % KeyTable.VALUES.length];
            int mix = base + index;
            // The expression (key | mix) & (~key | ~mix) is key XOR mix. Each code point is
            // therefore lowered by a per-position amount whose key cycles through KeyTable.VALUES.
            codePoints[index] = shifter.fromInt(value - ((key | mix) & (~key | ~mix)));
            index++;
        }
        String message = new String(codePoints, 0, index);
        // The method has no other exit, so this throw is reached on every call and callers cannot
        // expect getEntries to return.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean hasMore() {
        // The && short-circuits, so yValue.hasMore is not called once xValue reports false.
        return this.xValue.hasMore() && this.yValue.hasMore();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getSource() {
        // Each call builds a new SplitPointAnimation from fresh getSource results of both axes.
        return new SplitPointAnimation(this.xValue.getSource(), this.yValue.getSource());
    }
}
