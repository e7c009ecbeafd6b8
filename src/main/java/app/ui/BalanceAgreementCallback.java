/*
 * Callback for an accounts request made by a BalanceChecker. On success it refreshes the navigator
 * and hides progress, then either shows the no-account state or selects the default account,
 * applying the QR result only when the account changed; an error only hides progress.
 */
package app.ui;

class BalanceAgreementCallback implements ReadableCallback {
    final BalanceChecker owner;

    BalanceAgreementCallback(final BalanceChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(AccountsResponse response) {
        BalanceChecker.getNavigator(owner).refresh();
        BalanceChecker.getNavigator(owner).hideProgress();
        if (!BalanceChecker.hasLoadedAccounts(owner)) {
            BalanceChecker.getNavigator(owner).showNoAccount();
        } else {
            owner.selectedAccountIndex.set(BalanceChecker.defaultAccountIndexOf(owner));
            if (owner.isAccountChanged()) {
                BalanceChecker.applyQrResult(owner);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        BalanceChecker.getNavigator(owner).hideProgress();
    }
}
