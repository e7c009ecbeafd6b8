/*
 * Stores each entered phone number in the fragment's view model, then runs the fragment's text
 * watcher on the phone field's current text; always returns null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives input phone number
 *
 */
class SearchTextHandler implements Function1<String, Unit> {

    final FeePaymentFragment owner;

    SearchTextHandler(final FeePaymentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Unit invoke(String s) {
        owner.viewModel.phoneNumber.setValue(s);
        owner.textWatcher.afterTextChanged(FeePaymentFragment.getBinding(owner).editPhoneNumber.getEditText().getText());
        return null;
    }
}
