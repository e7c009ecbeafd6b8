/*
 * Copies each value a ValueAnimator produces into a FadeImageView's image alpha, so that animation
 * drives the view's fade.
 */
package app.ui;

import android.animation.ValueAnimator;

class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    final FadeImageView target;

    AlphaUpdateListener2(FadeImageView fadeImageView) {
        this.target = fadeImageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator built with Integer values; a float-valued animator would
        // throw ClassCastException here.
        target.setImageAlpha((Integer) valueAnimator.getAnimatedValue());
    }
}
