/*
 * Forwards each frame's animation fraction to the drawable's progress listener, skipping frames
 * while no listener is set.
 */
package app.ui;

import android.animation.ValueAnimator;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LottieDrawable drawable;

    AnimationUpdateListener(LottieDrawable progressDrawable) {
        this.drawable = progressDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The listener is read on every frame, so it can be attached or cleared while the
        // animation runs.
        if (this.drawable.listener != null) {
            this.drawable.listener.setProgress(this.drawable.animation.getFraction());
        }
    }
}
