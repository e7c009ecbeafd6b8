/*
 * Interpolates float values between keyframes held by BaseValueList. It asks an optional value
 * callback first and falls back to a linear blend.
 */
package app.ui;

import java.util.List;

public class FloatKeyframeAnimator extends BaseValueList<Float> {

    public FloatKeyframeAnimator(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Uses the base class's current keyframe and interpolated progress; getValueAt runs the same
     * calculation for any given keyframe.
     */
    public float getAnimatedValue() {
        return interpolateKeyframe(getCurrentKeyframe(), getInterpolatedProgress());
    }

    @Override
    Float getValueAt(Keyframe<Float> keyframe, float progress) {
        return interpolateKeyframe(keyframe, progress);
    }

    float interpolateKeyframe(Keyframe<Float> keyframe,
            float progress) {
        // A missing start or end value is a state error, raised before any interpolation.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            int messageSeed;
            int stepSeed;
            throw new IllegalStateException(LabelDecoder.decodeMessage("",
                    (short) (((messageSeed = ShiftSource.get()) | 0x243c) & (~messageSeed | ~9276)), (short) (~18371 & (stepSeed = ShiftSource.get()) | ~stepSeed & 0x47c3)));
        }
        // A non-null result from the callback wins; a null result falls through to lerpFloat
        // between the keyframe's start and end at progress.
        if (valueCallback != null) {
            Float value =
                    valueCallback.computeValue(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            keyframe.startValue,
                            keyframe.endValue,
                            progress,
                            getLinearProgress(),
                            getProgress());
            if (value != null) {
                return value;
            }
        }
        return GeometryUtils.lerpFloat(
                keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), progress);
    }
}
