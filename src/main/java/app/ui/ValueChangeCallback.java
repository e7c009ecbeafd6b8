package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ValueChangeCallback implements Function1<String, Unit> {
    final FeePaymentFragment fragment;

    ValueChangeCallback(final FeePaymentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the receiver's account name entry (detailText, what validateReceiverAccount checks),
     * then revalidates it and refreshes the selection against it.
     */
    @Override
    public Unit invoke(String val) {
        fragment.viewModel.detailText.setValue(val);
        fragment.viewModel.validateReceiverAccount();
        fragment.viewModel.refreshSelection();

        return null;
    }
}
