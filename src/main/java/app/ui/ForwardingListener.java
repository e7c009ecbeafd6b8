/*
 * Forwards trade-listener callbacks to the outer view model: data goes to confirm, while cancel
 * only releases its submitGuard.
 */
package app.ui;

class ForwardingListener implements TradeListener {
    final ChildDialogObserver owner;

    ForwardingListener(final ChildDialogObserver outer) {
        this.owner = outer;
    }

    @Override
    public void onData(VerifyInfo data) {
        owner.outer.viewModel.confirm(data);
    }

    @Override
    public void onCancel() {
        TransferViewModel3 submitViewModel = owner.outer.viewModel;
        submitViewModel.submitGuard.release();
    }
}
