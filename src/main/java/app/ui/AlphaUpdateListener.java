/*
 * Copies each animation frame's value into the fade view's image alpha.
 */
package app.ui;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FadeImageView view;

    AlphaUpdateListener(FadeImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that produces Integer values, such as one from
        // ValueAnimator.ofInt; a float animator would throw ClassCastException here.
        view.setImageAlpha((Integer) valueAnimator.getAnimatedValue());
    }
}
