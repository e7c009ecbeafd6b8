/*
 * When the observed flag turns true, clears the view model's loading2 flag and shows a fingerprint
 * dialog in the fragment's child fragment manager, using a forwarding listener.
 */
package app.ui;

import androidx.lifecycle.Observer;

class ChildDialogObserver implements Observer<Boolean> {
    final TransferConfirmFragment2 outer;

    ChildDialogObserver(final TransferConfirmFragment2 outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            outer.viewModel.loading2.setValue(false);
            new FingerprintDialog(new ForwardingListener(this)).show(outer.getChildFragmentManager(), "");
        }
    }
}
