/*
 * Float InterpolatedValue whose interpolation step delegates to MotionUtils.lerp with the progress
 * fraction.
 */
package app.ui;

import android.view.animation.Interpolator;

public class FloatTween extends InterpolatedValue<Float> {
    public FloatTween(Float begin, Float end) {
        super(begin, end);
    }

    public FloatTween(Float begin, Float end, Interpolator ip) {
        super(begin, end, ip);
    }

    @Override
    Float interpolate(Float begin, Float end, float progress) {
        return MotionUtils.lerp(begin, end, progress);
    }
}
