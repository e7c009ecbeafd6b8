/*
 * Clears the owning FadeImageView's animating flag when an animation ends, so the view knows none
 * is running.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimatorEndListener extends AnimatorListenerAdapter {
    final FadeImageView owner;

    AnimatorEndListener(final FadeImageView receiver) {
        this.owner = receiver;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.animating = false;
    }
}
