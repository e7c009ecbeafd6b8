package app.ui;

import androidx.databinding.Observable;

class ViewModelPropertyCallback extends Observable.OnPropertyChangedCallback {
    final OpenCreditCardFragment owner;

    ViewModelPropertyCallback(final OpenCreditCardFragment creditCardId) {
        this.owner = creditCardId;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        this.owner.binding.inputField.updateValue(this.owner.viewModel.value.get());
        this.owner.viewModel.onValueChanged();
    }
}
