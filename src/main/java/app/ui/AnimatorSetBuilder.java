/*
 * Builds a single AnimatorSet from the entries inherited from ParamsBuilder, in either a forward
 * or a reverse direction. Each entry creates its own Animator, and every one is added so that all
 * of them start together. An optional AnimationCallback sees each child animator as it is created
 * and then the finished set. Without entries, the result is an empty set and the callback is never
 * invoked.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorSetBuilder extends ParamsBuilder<AnimatorSetBuilder> {
   /**
    * Same flow as the forward builder, except that each entry's animator is created with false.
    */
   public Animator createReverseAnimatorWithListener(AnimationCallback listener) {
      AnimatorSet animatorSet = new AnimatorSet();
      // A null entries collection yields an empty AnimatorSet, and the listener is skipped
      // entirely, including onAnimatorSetStart.
      if (this.entries != null) {
         for(int i = 0; i < this.entries.size(); ++i) {
            Animator currentAnim = this.entries.valueAt(i).createAnimator(false);
            // The listener gets each child before it joins the set, so it can adjust that child
            // first.
            if (listener != null) {
               listener.onAnimatorEvent(currentAnim);
            }

            // Each call adds one more animator to the same set, so after the loop every child
            // plays together. Nothing is sequenced.
            animatorSet.playTogether(new Animator[]{currentAnim});
         }

         // Called once, after all children have been added, with the completed set.
         if (listener != null) {
            listener.onAnimatorSetStart(animatorSet);
         }
      }

      return animatorSet;
   }

   public Animator createReverseAnimator() {
      return this.createReverseAnimatorWithListener((AnimationCallback)null);
   }

   /**
    * Creates each entry's animator with true and otherwise follows the reverse path exactly.
    */
   public Animator createForwardAnimatorWithListener(AnimationCallback listener) {
      AnimatorSet animatorSet = new AnimatorSet();
      if (this.entries != null) {
         for(int i = 0; i < this.entries.size(); ++i) {
            Animator currentAnim = this.entries.valueAt(i).createAnimator(true);
            if (listener != null) {
               listener.onAnimatorEvent(currentAnim);
            }

            animatorSet.playTogether(new Animator[]{currentAnim});
         }

         if (listener != null) {
            listener.onAnimatorSetStart(animatorSet);
         }
      }

      return animatorSet;
   }

   public Animator createForwardAnimator() {
      return this.createForwardAnimatorWithListener((AnimationCallback)null);
   }
}
