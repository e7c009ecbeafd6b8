package app.ui;

import androidx.lifecycle.Observer;

class ChildDialogObserver implements Observer<Boolean> {
    final ConfirmTransferFragment outer;

    ChildDialogObserver(final ConfirmTransferFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
            ((ConfirmTransferViewModel) outer.viewModel).dialogVisible.setValue(false);
            new FingerprintDialog(new ForwardingListener(this)).show(outer.getChildFragmentManager(), "");
        }
    }
}
