/*
 * Inverse-binding listener: on each edit it reads editReceiverAccount's text through
 * EditLayout.getBoundText and writes it into the view model's cardNumber LiveData.
 */
package app.ui;

class TextInputBindingListener implements androidx.databinding.InverseBindingListener {
    final app.ui.ReceiverAccountBinding2 binding;

    TextInputBindingListener(final app.ui.ReceiverAccountBinding2 receiverAccountBinding2) {
        super();
        this.binding = receiverAccountBinding2;
    }

    @Override
    public void onChange() {
        // Push the edited text back into the view model's card number.
        java.lang.String textValue = app.ui.EditLayout.getBoundText(this.binding.editReceiverAccount);

        app.ui.CardViewModel viewModel = this.binding.viewModel;

        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        // If the view model or cardNumber is null, the edit is dropped without error.
        if ((viewModel) != null) {
            viewModelCardNumber = viewModel.cardNumber;


            if ((viewModelCardNumber) != null) {

                // LiveData.setValue must run on the main thread.
                viewModelCardNumber.setValue((textValue));
            }
        }
    }
}
