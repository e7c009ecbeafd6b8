/*
 * Keyframe animation for PointF values. It interpolates linearly between a keyframe's start and
 * end points, allowing x and y to use separate progress. A value callback, when set and when it
 * returns non-null, overrides the result. The result is one shared PointF instance, so callers
 * must copy it before the next call.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimator extends BaseValueList<PointF> {
    /**
     * Reused on every call to avoid allocation; each call overwrites the point returned by the
     * previous one.
     */
    private final PointF tmpPoint = new PointF();

    public PointFAnimator(List<Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValueAt(Keyframe<PointF> keyframe, float progress) {
        // Uses the same progress for both axes.
        return getValueFromInterpolators(keyframe, progress, progress, progress);
    }

    @Override
    protected PointF getValueFromInterpolators(Keyframe<PointF> keyframe, float progress, float xProgress, float yProgress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            PointF pointF = keyframe.startValue;
            PointF pointF2 = keyframe.endValue;
            if (this.valueCallback != null) {
                // The callback receives the keyframe's frames and end values plus three progress
                // measures; a null return falls through to plain interpolation.
                PointF pointF3 = this.valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, pointF, pointF2, progress, getLinearProgress(), getProgress());
                if (pointF3 != null) {
                    return pointF3;
                }
            }
            // Example: start (0, 0), end (10, 20), xProgress 0.5 and yProgress 0.25 give (5, 5).
            this.tmpPoint.set(pointF.x + (xProgress * (pointF2.x - pointF.x)), pointF.y + (yProgress * (pointF2.y - pointF.y)));
            return this.tmpPoint;
        }
        // A keyframe missing its start or end value cannot be interpolated, so it ends in an
        // IllegalStateException with a decoded message.
        int seed = SeededRandom.nextInt();
        short key = (short) ((seed | 0xffff9f3b) & (~seed | ~-24773));
        int seed1 = SeededRandom.nextInt();
        short step = (short) ((seed1 | 0xffff8e9c) & (~seed1 | ~-29028));
        // Decodes the error message.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each code value becomes value + (pos * step XOR key); the carry loop below
            // increments pos.
            int mask = pos * step ^ key;
            codes[pos] = codec.fromValue((mask & value) + (mask | value));
            int inc = 1;
            while (inc != 0) {
                int partial = pos ^ inc;
                inc = (pos & inc) << 1;
                pos = partial;
            }
        }
        String message = new String(codes, 0, pos);
        throw new IllegalStateException(message);
    }
}
