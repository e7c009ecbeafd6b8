package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Writes text edited in owner's editReceiverAccountName back into the view model's cardNumberError
 * LiveData whenever data binding reports a change. The write is skipped when the view model or
 * that LiveData is null.
 */
class ViewModelChangeListener implements InverseBindingListener {
	final ReceiverAccountBinding3 owner;

	ViewModelChangeListener(ReceiverAccountBinding3 owner) {
		this.owner = owner;
	}

	@Override
	public void onChange() {
		String cardNumber = EditLayout.getBoundText(owner.editReceiverAccountName);
		CardViewModel vm = owner.mViewModel;

		if (vm != null) {
			MutableLiveData<String> cardNumberError = vm.cardNumberError;
			if (cardNumberError != null) {
				cardNumberError.setValue(cardNumber);
			}
		}
	}
}
