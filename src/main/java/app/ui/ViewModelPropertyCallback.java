/*
 * On any property change, copies the view model's expiryDate into the fragment's expiry picker and
 * then reruns validateForm; propertyId is ignored.
 */
package app.ui;

import androidx.databinding.Observable;

class ViewModelPropertyCallback extends Observable.OnPropertyChangedCallback {
    final OpenCreditCardFragment owner;

    ViewModelPropertyCallback(final OpenCreditCardFragment creditCardId) {
        this.owner = creditCardId;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        this.owner.binding.pickerExpiryDate.setText(this.owner.viewModel.expiryDate.get());
        this.owner.viewModel.validateForm();
    }
}
