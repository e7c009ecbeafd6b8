package app.ui;

class InfoResultCallback implements DataCallback {
    final CreditCardViewModel outer;

    InfoResultCallback(final CreditCardViewModel outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(CardInfoResponse getAllCreditCardInfoResponse) {
        outer.setCardResponse(CreditCardViewModel.filterCardsOf(outer, getAllCreditCardInfoResponse));
        CreditCardViewModel.navigatorOf(outer).hideProgressbar();
        CreditCardViewModel.triggerRefresh(outer);

        CreditCardViewModel.navigatorOf(outer).onLoadingFinished();
    }

    @Override
    public void onError(Throwable e) {
        outer.setCardResponse(new CardInfoResponse());
        CreditCardViewModel.navigatorOf(outer).hideProgressbar();

        CreditCardViewModel.navigatorOf(outer).onLoadingFinished();
    }
}
