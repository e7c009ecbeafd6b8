package app.ui;

class BalanceAgreementCallback implements ReadableCallback {
    final TransferViewModel12 owner;

    BalanceAgreementCallback(final TransferViewModel12 owner) {
        this.owner = owner;
    }

    @Override
    public void onBalanceAgreement(AccountsResponse response) {
        TransferViewModel12.getNavigatorOf(owner).refreshView();
        TransferViewModel12.getNavigatorOf(owner).hideProgressbar();
        if (!TransferViewModel12.callHasAccountData(owner)) {
            TransferViewModel12.getNavigatorOf(owner).showNoAccount();
        } else {
            owner.selectedAccountIndex.set(TransferViewModel12.callFindDefaultIndex(owner));
            if (owner.isAccountChanged()) {
                TransferViewModel12.callFillTransfer(owner);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        TransferViewModel12.getNavigatorOf(owner).hideProgressbar();
    }
}
