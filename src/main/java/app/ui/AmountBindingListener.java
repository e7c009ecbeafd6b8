/*
 * Sends text typed into the receiver address field back to the bound view model's
 * transferInAddress live data. This is the view-to-model half of two-way data binding.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class AmountBindingListener implements InverseBindingListener {
   final InternationalTransferBinding owner;

   AmountBindingListener(final InternationalTransferBinding owner) {
       this.owner = owner;
   }

   @Override
   public void onChange() {
      String inputFieldGetBoundText = EditLayout.getBoundText(this.owner.editReceiverAddress);
      // Nothing is written while no view model is bound or its live data is null, so edits made in
      // that state are not stored.
      if (this.owner.viewModel != null) {
         MutableLiveData<String> data = this.owner.viewModel.transferInAddress;
         if (data != null) {
            data.setValue(inputFieldGetBoundText);
         }
      }

   }
}
