package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The international form's receiver account input: checks the entry (the binding stores it) and
// refreshes the selection against it.
class ReceiverAccountInputListener implements Function1<String, Unit> {
    final FeePaymentFragment owner;

    ReceiverAccountInputListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(String text) {
        owner.viewModel.validateAccountInput();
        owner.viewModel.refreshSelection();
        return null;
    }
}
