package app.ui;

import androidx.databinding.Observable;

class ViewModelPropertyCallback extends Observable.OnPropertyChangedCallback {
    final CreditCardFormatOwner owner;

    ViewModelPropertyCallback(final CreditCardFormatOwner creditCardId) {
        this.owner = creditCardId;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        this.owner.binding.inputField.updateValue(this.owner.viewModel.value.get());
        this.owner.viewModel.onValueChanged();
    }
}
