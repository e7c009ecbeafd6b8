/*
 * Passes each emitted message to setDescription on the transfer-out account field of the fragment.
 */
package app.ui;

import androidx.lifecycle.Observer;

class MessageObserver implements Observer<String> {
    final FeePaymentFragment owner;

    MessageObserver(final FeePaymentFragment this$0) {
        owner = this$0;
    }

    @Override
    public void onChanged(String message) {
        FeePaymentFragment.getBinding(owner).editTransferOutAccount.setDescription(message);
    }
}
