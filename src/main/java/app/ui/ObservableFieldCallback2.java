/*
 * On any property change, refreshes the frame view model's confirm state, sets its currency index
 * from the account that matches toAccount, then calls the owner's enableConfirm.
 */
package app.ui;

import androidx.databinding.Observable;

class ObservableFieldCallback2 extends Observable.OnPropertyChangedCallback {
   final TransferViewModel5 owner;

   ObservableFieldCallback2(final TransferViewModel5 owner) {
      this.owner = owner;
   }

   @Override
   public void onPropertyChanged(Observable observable, int i) {
      this.owner.getFrameViewModel().updateConfirmEnabled();
      this.owner.getFrameViewModel().currencyIndex.set(TransferViewModel5.findAccount(this.owner, this.owner.toAccount.get()).getValue());
      this.owner.enableConfirm();
   }
}
