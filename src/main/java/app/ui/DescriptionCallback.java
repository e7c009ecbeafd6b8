package app.ui;

class DescriptionCallback implements ResponseHandler {
    final TransferViewModel12 outer;
    DescriptionCallback(final TransferViewModel12 outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(final DescriptionResponse response) {
        TransferViewModel12.getNavigatorOf(this.outer).refreshView();
        TransferViewModel12.getExchangeRatesRepositoryOf(this.outer).fetchExchangeRates(this.outer.accountCallback);
    }

    @Override
    public void onError(final Throwable e) {
        TransferViewModel12.getNavigatorOf(this.outer).hideProgressbar();
    }
}
