/*
 * Supplies Integer values for InterpolatedValue by mapping a completion fraction onto the span
 * between two endpoints with GeometryUtils.lerpInt. The second constructor also hands an
 * Interpolator to the superclass.
 */
package app.ui;

import android.view.animation.Interpolator;

public class IntegerEvaluator extends InterpolatedValue<Integer> {

    public IntegerEvaluator(Integer fromInclusive, Integer toExclusive) {
        super(fromInclusive, toExclusive);
    }

    public IntegerEvaluator(Integer fromInclusive, Integer toExclusive, Interpolator interpolator) {
        super(fromInclusive, toExclusive, interpolator);
    }

    @Override
    Integer interpolate(Integer fromInclusive, Integer toExclusive,
                             float fractionComplete) {
        return GeometryUtils.lerpInt(fromInclusive, toExclusive, fractionComplete);
    }

}
