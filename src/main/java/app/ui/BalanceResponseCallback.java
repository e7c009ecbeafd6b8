/*
 * Reports an accounts request's outcome to a TransferViewModel8: either outcome clears loading,
 * and success adjusts state or selection before handleEvent gets the response.
 */
package app.ui;

/**
 *
 * Handles the balance and agreement response.
 */
class BalanceResponseCallback implements ReadableCallback {

    BalanceResponseCallback(TransferViewModel8 r) {
        this.moneyMover = r;
    }

    final TransferViewModel8 moneyMover;

    @Override
    public void onSuccess(AccountsResponse balanceAndAgreementResponse) {
        moneyMover.loading.setValue(false);
        // An empty account list sets EMPTY; otherwise a negative selected index is reset to 0 and
        // a null one is left alone.
        if (balanceAndAgreementResponse.getAccounts().size() == 0) {
            moneyMover.uiState.setValue(EnumType.EMPTY);
        } else if (moneyMover.selectedAccountIndex.getValue() != null
                && moneyMover.selectedAccountIndex.getValue() < 0) {
            moneyMover.selectedAccountIndex.setValue(0);
        }

        moneyMover.handleEvent(balanceAndAgreementResponse);

    }

    @Override
    public void onError(Throwable e) {
        moneyMover.loading.setValue(false);
    }

}
