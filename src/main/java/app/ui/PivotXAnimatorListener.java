/*
 * At animation start, sets the target view's horizontal pivot to its width times the fifth entry
 * of a factor array, so scaling runs around that point.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class PivotXAnimatorListener extends AnimatorListenerAdapter {

  final ScaleAnimationSpec owner;

  final float[] pivotFactors;

  PivotXAnimatorListener(ScaleAnimationSpec owner, float[] pivotFactors) {
    this.owner = owner;
    this.pivotFactors = pivotFactors;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // The animator must be an ObjectAnimator or the cast throws; targets that are not views are
    // skipped.
    Object target = ((ObjectAnimator) animation).getTarget();
    if (target instanceof View) {
      View view = (View) target;
      // pivotFactors needs at least five entries. For example, width 200 and factor 0.5 give a
      // pivot of 100; the width is read only at start.
      view.setPivotX(view.getWidth() * pivotFactors[4]);
    }
  }
}
