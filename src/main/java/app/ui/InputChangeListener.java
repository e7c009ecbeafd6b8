/*
 * Kotlin callback for address text changes that stores the text as the transfer address in the
 * fragment's view model, validates it, refreshes the selection and returns null for Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class InputChangeListener implements Function1<String, Unit> {
    final FeePaymentFragment owner;

    InputChangeListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(String s) {
        owner.viewModel.transferInAddress.setValue(s);
        owner.viewModel.validateReceiverAddress();
        owner.viewModel.refreshSelection();
        return null;
    }
}
