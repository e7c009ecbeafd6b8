/*
 * Animates an integer across keyframes. computeValue requires both end values, then lets an
 * installed value callback supply the result; if there is none, it interpolates linearly from
 * start to end by the keyframe progress. getCurrentValue2 applies this to the current keyframe at
 * the interpolated progress.
 */
package app.ui;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseValueList<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    Integer getValueAt(Keyframe<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(computeValue(keyframe, keyframeProgress));
    }

    int computeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            // A keyframe missing either end value cannot be interpolated, so this throws
            // IllegalStateException with a decoded message.
            throw new IllegalStateException(ZipUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xffff96ea), (short) (RandomSource3.nextInt3() ^ 0xffffe241)));
        }
        if (this.valueCallback != null) {
            Integer value = this.valueCallback.computeValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            // A null from the callback falls through to the linear interpolation below instead of
            // being used.
            if (value != null) {
                return value.intValue();
            }
        }
        return GeometryUtils.lerpInt(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
    }

    public int getCurrentValue2() {
        return computeValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
