package app.ui;

class BalanceAgreementCallback implements ReadableCallback {
    final BalanceChecker owner;

    BalanceAgreementCallback(final BalanceChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(AccountsResponse response) {
        BalanceChecker.getNavigatorOf(owner).refreshView();
        BalanceChecker.getNavigatorOf(owner).hideProgressbar();
        if (!BalanceChecker.callHasAccountData(owner)) {
            BalanceChecker.getNavigatorOf(owner).showNoAccount();
        } else {
            owner.selectedAccountIndex.set(BalanceChecker.callFindDefaultIndex(owner));
            if (owner.isAccountChanged()) {
                BalanceChecker.callFillTransfer(owner);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        BalanceChecker.getNavigatorOf(owner).hideProgressbar();
    }
}
