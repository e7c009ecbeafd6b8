/*
 * Two-way binding callback that copies the receiver-account field's current text into the view
 * model's accountNumberInput LiveData whenever the field changes.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

class TextInverseBindingListener2 implements InverseBindingListener {
	final InternationalTransferBinding outer;

	TextInverseBindingListener2(final InternationalTransferBinding outer) {
		super();
		this.outer = outer;
	}

	@Override
	public void onChange() {
		String textString = EditLayout.getBoundText(this.outer.editReceiverAccount);
		TransferViewModel8 viewModelVal = this.outer.viewModel;
		// If either the view model or its LiveData is null, the new text is not stored anywhere.
		if (viewModelVal != null) {
			MutableLiveData<String> accountNumberInputVal = viewModelVal.accountNumberInput;
			if (accountNumberInputVal != null) {
				// LiveData.setValue must be called on the main thread.
				accountNumberInputVal.setValue(textString);
			}
		}

	}
}
