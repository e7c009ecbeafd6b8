/*
 * Forwards every animation callback to a delegate listener, always passing the stored animator
 * instead of the one that fired the event.
 */
package app.ui;

import android.animation.Animator;

import androidx.annotation.NonNull;

class AnimatorListenerWrapper implements Animator.AnimatorListener {
    /**
     * Passed to the delegate in every callback, even when a different animation triggered it.
     */
    private final Animator animator;
    final private Animator.AnimatorListener listener;

    public AnimatorListenerWrapper(Animator animator, @NonNull Animator.AnimatorListener listener) {
        this.animator = animator;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        listener.onAnimationStart(this.animator);
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        listener.onAnimationEnd(this.animator);
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
        listener.onAnimationCancel(this.animator);
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {
        listener.onAnimationRepeat(this.animator);
    }
}
