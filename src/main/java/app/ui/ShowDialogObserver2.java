/*
 * When the observed flag becomes true, resets the view model's error flag to false and shows the
 * fragment's error dialog.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ShowDialogObserver2 implements Observer<Boolean> {
  final TransferResultFragment2 outer;

  ShowDialogObserver2(TransferResultFragment2 this$0) {
    this.outer = this$0;
  }

  @Override public void onChanged(Boolean showDialog) {
    if (showDialog) {
      outer.viewModel.error.setValue(false);
      TransferResultFragment2.showErrorDialogFor(outer);
    }
  }
}
