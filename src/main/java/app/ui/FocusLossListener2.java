/*
 * Each time the watched view loses focus, calls updateConfirmEnabled on the owning fragment's
 * shared view model; gaining focus does nothing.
 */
package app.ui;

import android.view.View;

class FocusLossListener2 implements View.OnFocusChangeListener {

  final FastPaymentTransferFragment owner;

  FocusLossListener2(FastPaymentTransferFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      owner.sharedViewModel.updateConfirmEnabled();
    }
  }
}
