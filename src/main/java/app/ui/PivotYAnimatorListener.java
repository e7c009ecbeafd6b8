package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class PivotYAnimatorListener extends AnimatorListenerAdapter {

  final ScaleAnimationSpec owner;

  final float[] pivotFactors;

  PivotYAnimatorListener(ScaleAnimationSpec owner, float[] pivotFactors) {
    this.owner = owner;
    this.pivotFactors = pivotFactors;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    Object target = ((ObjectAnimator) animation).getTarget();
    if (target instanceof View) {
      View view = (View) target;
      view.setPivotY(view.getHeight() * pivotFactors[5]);
    }
  }
}
