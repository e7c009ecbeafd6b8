package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The international form's description input: checks the remark (the binding stores it) and
// refreshes the selection against it.
class DescriptionInputListener implements Function1<String, Unit> {
    final FeePaymentFragment owner;

    DescriptionInputListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(String text) {
        owner.viewModel.validateRemark();
        owner.viewModel.refreshSelection();
        return null;
    }
}
