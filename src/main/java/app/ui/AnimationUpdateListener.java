package app.ui;

import android.animation.ValueAnimator;

class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressDrawable drawable;

    AnimationUpdateListener(ProgressDrawable progressDrawable) {
        this.drawable = progressDrawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.drawable.listener != null) {
            this.drawable.listener.setProgress(this.drawable.animation.getProgress());
        }
    }
}
