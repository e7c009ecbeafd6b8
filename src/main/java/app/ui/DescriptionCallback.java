/*
 * Callback for a BalanceChecker request: on success it refreshes the navigator, then fetches
 * exchange rates with BalanceChecker's accountCallback; on error it only hides the progress
 * indicator.
 */
package app.ui;

class DescriptionCallback implements ResponseHandler {
    final BalanceChecker outer;
    DescriptionCallback(final BalanceChecker outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(final DescriptionResponse response) {
        BalanceChecker.getNavigator(this.outer).refresh();
        BalanceChecker.getExchangeRatesRepository(this.outer).fetchExchangeRates(this.outer.accountCallback);
    }

    @Override
    public void onError(final Throwable e) {
        BalanceChecker.getNavigator(this.outer).hideProgress();
    }
}
