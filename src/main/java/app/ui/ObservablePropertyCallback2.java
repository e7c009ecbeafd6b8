/*
 * On any property change, calls navigateByState only once a navigator is set on the owner; changes
 * before that are dropped.
 */
package app.ui;

import androidx.databinding.Observable;

class ObservablePropertyCallback2 extends Observable.OnPropertyChangedCallback {
   final NavigatingViewModel owner;

   ObservablePropertyCallback2(final NavigatingViewModel owner) {
      this.owner = owner;
   }

   @Override
   public void onPropertyChanged(Observable observable, int i) {
      if (NavigatingViewModel.getNavigator(this.owner) != null) {
         this.owner.navigateByState();
      }

   }
}
