/*
 * Turns a string resource id into the fee payment view model's bankError text; a null or negative
 * id, such as -1, clears the text to an empty string.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ErrorMessageObserver implements Observer<Integer> {
    final FeePaymentFragment fragment;

    ErrorMessageObserver(final FeePaymentFragment _context) {
        this.fragment = _context;
    }

    @Override
    public void onChanged(Integer errorMessageId) {
        if (null == errorMessageId || errorMessageId < 0) {
            this.fragment.viewModel.bankError.setValue("");
        } else {
            this.fragment.viewModel.bankError.setValue(this.fragment.getString(errorMessageId));
        }
    }
}
