/*
 * Animates a PointF by interpolating x and y separately with GeometryUtils.lerpFloat. Both
 * constructors pass start, end and an optional Interpolator on to InterpolatedValue.
 */
package app.ui;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Interpolates between two PointF values, reusing a single result instance.
 */
public class PointFAnimation extends InterpolatedValue<PointF> {
    private final PointF result = new PointF();

    public PointFAnimation(PointF start, PointF end) {
        super(start, end);
    }

    public PointFAnimation(PointF start, PointF end, Interpolator interpolator) {
        super(start, end, interpolator);
    }

    @Override
    PointF interpolate(PointF startValue, PointF endValue, float progress) {
        // Because result is reused, every call returns the same object, so a caller that keeps an
        // earlier value sees it overwritten by the next call and must copy it to hold it.
        result.set(GeometryUtils.lerpFloat(startValue.x, endValue.x, progress), GeometryUtils.lerpFloat(startValue.y, endValue.y, progress));
        return result;
    }
}
