package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The international form's receiver address, heard when the input loses focus: stored, checked, and
// the selection refreshed against it.
class ReceiverAddressChangeListener implements Function1<String, Unit> {
    final FeePaymentFragment owner;

    ReceiverAddressChangeListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(String address) {
        owner.viewModel.transferInAddress.setValue(address);
        owner.viewModel.validateReceiverAddress();
        owner.viewModel.refreshSelection();
        return null;
    }
}
