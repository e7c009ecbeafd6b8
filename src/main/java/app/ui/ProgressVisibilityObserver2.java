/*
 * Mirrors a Boolean LiveData onto the owner's progress bar: true shows it and false hides it.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ProgressVisibilityObserver2 implements Observer<Boolean> {
   final BaseScreenFragment owner;

   ProgressVisibilityObserver2(final BaseScreenFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(Boolean visibleState) {
      if (visibleState) {
         this.owner.showProgressbar();
      } else {
         this.owner.hideProgressbar();
      }

   }
}
