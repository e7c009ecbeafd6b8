/*
 * Abstract callback that receives animator events, with an optional empty hook for when an
 * animator set starts.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimationCallback {

	public abstract void onAnimatorEvent(Animator animator);

	public void onAnimatorSetStart(AnimatorSet animatorSet) {

	}
}
