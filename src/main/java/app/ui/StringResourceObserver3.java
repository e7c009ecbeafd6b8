/*
 * Sets the view model's error message from an observed string resource id. A null or negative id
 * sets the fixed literal, so getString only ever receives a non-negative id.
 */
package app.ui;

import androidx.lifecycle.Observer;

class StringResourceObserver3 implements Observer<Integer> {
  final BaseViewModelFragment2 owner;

  StringResourceObserver3(BaseViewModelFragment2 owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(Integer it) {
    if (it == null || it < 0) {
      owner.viewModel.errorMessage.setValue("");
    } else {
      owner.viewModel.errorMessage.setValue(owner.getString(it));
    }
  }
}
