/*
 * Produces an integer for an animation from a list of Integer keyframes. It takes the current
 * keyframe and interpolated progress from BaseValueList, lets an optional value callback override
 * the result, and otherwise blends the start and end values.
 */
package app.ui;

import java.util.List;

public class IntegerValueAnimation extends BaseValueList<Integer> {

    public IntegerValueAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }

    public int getCurrentValue3() {
        Keyframe<Integer> keyframe = getCurrentKeyframe();
        // Takes the interpolated progress, not the linear one, as the blend fraction.
        return getValue(keyframe, getInterpolatedProgress());
    }

    public int getValue(Keyframe<Integer> keyframe, float interpolator) {
        // A keyframe must have both a start and an end value. If either is null, the method throws
        // instead of returning.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            int firstSeed = RandomSource2.nextInt();
            int secondSeed = RandomSource2.nextInt();
            throw new IllegalStateException(
                    ArchiveScanner.decodeStringB(
                            "",
                            (short) (~-17413 & firstSeed | ~firstSeed & ~0x4404),
                            (short) ((secondSeed | 0xffff8ae2) & (~secondSeed | ~-29982))));
        } else {
            int v1 = keyframe.startValue;
            int v2 = keyframe.endValue;
            // A non-null result from the callback wins. A null result falls through to the default
            // blend.
            if (valueCallback != null) {
                Integer n = valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, v1, v2, interpolator, getLinearProgress(), getProgress());
                if (n != null) {
                    return n;
                }
            }
            // The fraction is clamped to the range 0 to 1 first. An overshooting interpolator such
            // as 1.3 is passed as 1, and -0.2 as 0.
            return ColorUtils.blend(GeometryUtils.clampFloat(interpolator, 0, 1), v1, v2);
        }
    }

    @Override
    Integer getValueAt(Keyframe<Integer> keyframe, float interpolator) {
        // The base class goes through this boxed entry point. It returns the same result as
        // getValue.
        return getValue(keyframe, interpolator);
    }
}
