/*
 * Produces a value between fixed start and end values by passing ResultBox.getRotation through an
 * interpolator and letting the subclass blend the two ends at that fraction.
 */
package app.ui;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Animates a value from a start to end state using an interpolator.
 */
abstract class InterpolatedValue<T> extends BindableField<T> {

  private final T startValue;
  private final T endValue;
  private final Interpolator interpolator;

  InterpolatedValue(T startValue, T endValue) {
    // A LinearInterpolator returns its input unchanged, so a rotation of 0.25 blends at exactly
    // 0.25.
    this(startValue, endValue, new LinearInterpolator());
  }

  InterpolatedValue(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  abstract T interpolate(T startValue, T endValue, float percentage);

  @Override
  public T resolve(ResultBox<T> result) {
    // Only the interpolated fraction changes from call to call; start and end stay fixed.
    float percentage = interpolator.getInterpolation(result.getRotation());
    return interpolate(startValue, endValue, percentage);
  }
}
