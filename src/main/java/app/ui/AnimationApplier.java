package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public abstract class AnimationApplier {

  public abstract void applyAnimation(Animation mA);

  /**
   * Does nothing by default.
   *
   * @param set The animation set.
   */
  public void applyAnimationSet(AnimationSet set) {}
}
