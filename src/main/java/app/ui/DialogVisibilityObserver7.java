/*
 * Observes a Boolean flag for a transfer result screen. On true it clears the view model's pending
 * flag and then shows the add-favorite success; false is ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

class DialogVisibilityObserver7 implements Observer<Boolean> {
  final TransferResultFragment2 owner;

  DialogVisibilityObserver7(final TransferResultFragment2 owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Boolean isVisible) {
    if (isVisible) {
      owner.viewModel.pending.setValue(false);
      owner.showAddFavoriteSuccess();
    }
  }
}
