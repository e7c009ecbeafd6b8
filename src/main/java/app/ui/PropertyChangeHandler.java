/*
 * Re-evaluates PaymentViewModel2's pay-enabled state when an observed property changes.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeHandler extends Observable.OnPropertyChangedCallback {
   final PaymentViewModel2 outer;
   PropertyChangeHandler(final PaymentViewModel2 viewModel) {
    outer = viewModel;
  }

   @Override
   public void onPropertyChanged(final Observable sender, final int propertyId) {
      // The refresh runs only while outer.inProgress is true; changes reported at other times are
      // ignored.
      if (outer.inProgress.get()) {
      PaymentViewModel2.refreshPayEnabled(outer);
    }
   }
}
