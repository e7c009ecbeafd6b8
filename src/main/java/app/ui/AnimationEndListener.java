/*
 * Listens to an Animator and clears the host FadeImageView's animating flag when the animation
 * ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AnimationEndListener extends AnimatorListenerAdapter {

     final FadeImageView host;

    AnimationEndListener( FadeImageView host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls this after a cancel, so a cancelled animation clears the flag as
        // well.
        host.animating = false;
    }
}
