/*
 * Builds an AnimationSet from the entries held by ParamsBuilder, with one child per entry in index
 * order. The two build methods differ only in the flag each entry's build receives, true or false.
 * Both show each child and then the finished set to an optional AnimationApplier, and the
 * no-argument forms pass none. A null entries collection yields an empty set, and the applier is
 * not called.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public class TransitionAnimationSet extends ParamsBuilder<TransitionAnimationSet> {

    public Animation createAnimation() {
        return buildAnimationSetWithProgress(null);
    }

    public Animation buildAnimationSetWithProgress(AnimationApplier applier) {
        // false means the children keep their own interpolators instead of sharing the set's
        // interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        if (this.entries != null) {
            int index = 0;
            while (index < this.entries.size()) {
                Animation animation = this.entries.valueAt(index).build(true);
                // Fill settings combine as a logical OR: if any child enables fill, fill-before or
                // fill-after, the set enables it too, and nothing turns them off again.
                if (animation.isFillEnabled()) {
                    animationSet.setFillEnabled(true);
                }
                if (animation.getFillBefore()) {
                    animationSet.setFillBefore(true);
                }
                if (animation.getFillAfter()) {
                    animationSet.setFillAfter(true);
                }
                if (applier != null) {
                    applier.applyAnimation(animation);
                }
                animationSet.addAnimation(animation);
                // index += 1, done by carry propagation
                int carry = 1;
                // Example: index 3 with carry 1 gives sum 2 and carry 2, then sum 0 and carry 4,
                // then sum 4 and carry 0, so index becomes 4.
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
            }
            if (applier != null) {
                applier.applyAnimationSet(animationSet);
            }
        }
        return animationSet;
    }

    public Animation buildSequentialAnimation(AnimationApplier applier) {
        AnimationSet animationSet = new AnimationSet(false);
        if (this.entries == null) {
            return animationSet;
        }
        // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives 1 +
        // 3 = 4.
        for (int i = 0; i < this.entries.size(); i = (i & 1) + (i | 1)) {
            Animation animation = this.entries.valueAt(i).build(false);
            if (animation.isFillEnabled()) {
                animationSet.setFillEnabled(true);
            }
            if (animation.getFillBefore()) {
                animationSet.setFillBefore(true);
            }
            if (animation.getFillAfter()) {
                animationSet.setFillAfter(true);
            }
            if (applier != null) {
                applier.applyAnimation(animation);
            }
            animationSet.addAnimation(animation);
        }
        if (applier != null) {
            applier.applyAnimationSet(animationSet);
        }
        return animationSet;
    }

    public Animation createSequentialAnimation() {
        return buildSequentialAnimation(null);
    }
}
