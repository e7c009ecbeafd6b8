/*
 * Animator listener that chains the next animation and updates the credit-card image in the
 * fragment's view model once the current animation ends.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class ImageAnimationEndListener extends AnimatorListenerAdapter {
    final OpenCreditCardFragment outer;
    final AnimatorSet animatorSet;
    final int image;

    ImageAnimationEndListener(final OpenCreditCardFragment outer, final AnimatorSet animatorSet, final int image) {
        this.outer = outer;
        this.animatorSet = animatorSet;
        this.image = image;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The next set starts first, then the image id is written, so observers of cardImage see
        // the change while the new animation runs.
        this.animatorSet.start();
        this.outer.viewModel.cardImage.set(this.image);
    }
}
