/*
 * Observer that shows the host fragment's progress bar on true and hides it on false.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ProgressVisibilityObserver implements Observer<Boolean> {
  final AccountTransferFragment progressHost;

  ProgressVisibilityObserver(final AccountTransferFragment progressHost) {
    this.progressHost = progressHost;
  }

  @Override
  public void onChanged(Boolean show) {
    // A null value throws when unboxed.
    if (show) {
      progressHost.showProgressbar();
    } else {
      progressHost.hideProgressbar();
    }
  }
}
