/*
 * Provides a lazily loaded fast-out-slow-in interpolator shared by all callers, and a linear
 * interpolation helper.
 */
package app.ui;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class MotionUtils {

  private MotionUtils() {}

  private static Interpolator fastOutSlowIn;

  public static Interpolator getFastOutSlowInInterpolator(Context context) {
    // The field is checked both outside and inside the lock, so only early callers synchronise and
    // the interpolator is loaded once.
    if (fastOutSlowIn == null) {
      synchronized (MotionUtils.class) {
        if (fastOutSlowIn == null) {
          fastOutSlowIn =
              AnimationUtils.loadInterpolator(
                  context, android.R.interpolator.fast_out_slow_in
                  );
        }
      }
    }
    return fastOutSlowIn;
  }

  /**
   * For example, lerp(10, 20, 0.25) gives 12.5; fractions outside 0 to 1 extrapolate past the
   * ends.
   */
  public static float lerp(float startValue, float endValue, float fraction) {
    return startValue + (fraction * (endValue - startValue));
  }
}
