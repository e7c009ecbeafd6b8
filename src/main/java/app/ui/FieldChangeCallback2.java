/*
 * Whenever any watched property fires, whichever one it is, copies the owner's startDateText in
 * through assignStartDate and then clears startDateSelected.
 */
package app.ui;

import androidx.databinding.Observable;

class FieldChangeCallback2 extends Observable.OnPropertyChangedCallback {
  final StatementFilterViewModel owner;

  FieldChangeCallback2(final StatementFilterViewModel owner) {
    this.owner = owner;
  }

  @Override
  public void onPropertyChanged(Observable observable, int i) {
    StatementFilterViewModel.assignStartDate(this.owner, (String) this.owner.startDateText.get());
    this.owner.startDateSelected.set(false);
  }
}
