/*
 * On a true value, resets the view model's system-error dialog flag to false and sends the owner
 * to the splash screen. The later false value needs no handling.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver8 implements Observer<Boolean> {
   final ViewModelFragment owner;

   DialogVisibilityObserver8(final ViewModelFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onChanged(Boolean visibleStates) {
      if (visibleStates) {
         this.owner.viewModel.getIsShowSystemErrorDialog().setValue(false);
         this.owner.gotoSplashScreen();
      }

   }
}
