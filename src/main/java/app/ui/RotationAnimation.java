/*
 * Rotation builder that yields either a view RotateAnimation or an ObjectAnimator on View.ROTATION
 * between fromDegrees and toDegrees. The chainable setters fix the angles, and the pivot values
 * scaleX/scaleY are given relative to the view's own size. afterBuild runs in both constructors,
 * so a fresh builder rotates from 0 to 0 degrees around the centre until the setters are called.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * 一个旋转动画
 */
@SuppressWarnings("unused")
public class RotationAnimation extends AnimationBuilder<RotationAnimation> {

    float fromDegrees;
    float toDegrees;

    public RotationAnimation() {
        super(false, false);
        afterBuild();
    }

    RotationAnimation(boolean isFromBottomTriggerTags, boolean isFromTriggerTagsSelectScrollview) {
        super(isFromBottomTriggerTags, isFromTriggerTagsSelectScrollview);
        afterBuild();
    }

    @Override
    protected Animation createAnimation(boolean reverse) {
        // scaleX and scaleY act as pivot fractions relative to the view, so the 0.5 set in
        // afterBuild rotates around the view's centre.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, scaleX, Animation.RELATIVE_TO_SELF, scaleY);
        applyToAnimation(rotateAnimation);
        return rotateAnimation;
    }

    public RotationAnimation toDegrees(float degrees) {
        this.toDegrees = degrees;
        return this;
    }

    @Override
    void afterBuild() {
        // Resets both angles and the pivot to their defaults; calling it after the setters would
        // discard their values.
        fromDegrees = toDegrees = 0;
        setScale(0.5f, 0.5f);
    }

    @Override
    protected Animator createAnimator(boolean isAutoDebounce) {
        // The animator is created with no target object, and a PivotAnimatorListener holding this
        // builder is attached before the shared settings are applied.
        Animator animator = ObjectAnimator.ofFloat(null, View.ROTATION, fromDegrees, toDegrees);
        animator.addListener(new PivotAnimatorListener(this));
        applyToAnimator(animator);
        return animator;
    }

    public RotationAnimation fromDegrees(float degrees) {
        this.fromDegrees = degrees;
        return this;
    }
}
