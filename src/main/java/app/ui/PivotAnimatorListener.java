/*
 * At the start of each animation it listens to, sets the target view's pivot to a fraction of the
 * view's current size, with the fractions taken from the RotationAnimation.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class PivotAnimatorListener extends AnimatorListenerAdapter {
    final RotationAnimation pivotScale;

    PivotAnimatorListener(RotationAnimation rotationAnimation) {
        this.pivotScale = rotationAnimation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Assumes an ObjectAnimator; any other Animator throws ClassCastException.
        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        Object target = objectAnimator.getTarget();

        if (target instanceof View) {
            View view = (View) target;
            float currentWidth = view.getWidth();
            float currentHeight = view.getHeight();

            // Pivot is given as a fraction of the view's size
            view.setPivotX(currentWidth * pivotScale.scaleX);
            // Example: width 200, height 80, scaleX 0.5 and scaleY 1 give a pivot of (100, 80).
            view.setPivotY(currentHeight * pivotScale.scaleY);

        }
    }
}
