/*
 * Property-change callback that makes the owning transfer view model show progress whenever any
 * observed property changes.
 */
package app.ui;

import androidx.databinding.Observable;

class AmountCallback extends Observable.OnPropertyChangedCallback {

  final TransferViewModel4 owner;

    AmountCallback(final TransferViewModel4 owner) {
    this.owner = owner;
  }

  @Override public void onPropertyChanged(Observable sender, int propertyId) {
    owner.showProgress();
  }
}
