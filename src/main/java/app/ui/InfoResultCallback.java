/*
 * Handles the card-info request result for CreditCardViewModel. On success it stores the filtered
 * response, hides the progress bar, refreshes the balance and resets the amount.
 */
package app.ui;

class InfoResultCallback implements DataCallback {
    final CreditCardViewModel outer;

    InfoResultCallback(final CreditCardViewModel outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(CardInfoResponse getAllCreditCardInfoResponse) {
        outer.setCardResponse(CreditCardViewModel.accessFilterCards(outer, getAllCreditCardInfoResponse));
        CreditCardViewModel.accessNavigator(outer).hideProgressbar();
        CreditCardViewModel.accessRefreshBalance(outer);

        CreditCardViewModel.accessNavigator(outer).resetAmount();
    }

    @Override
    public void onError(Throwable e) {
        // On failure an empty CardInfoResponse is stored in place of a filtered one, and the
        // balance refresh is skipped on this path.
        outer.setCardResponse(new CardInfoResponse());
        CreditCardViewModel.accessNavigator(outer).hideProgressbar();

        CreditCardViewModel.accessNavigator(outer).resetAmount();
    }
}
