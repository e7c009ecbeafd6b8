package app.ui;

// BalanceChecker's answer for a card-info request: the screen's progress stops either way (the
// transfer screen shows no card).
class DataLoadedCallback implements DataCallback {
    final BalanceChecker owner;

    DataLoadedCallback(final BalanceChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(CardInfoResponse cardInfo) {
        BalanceChecker.getNavigator(owner).hideProgress();
    }

    @Override
    public void onError(Throwable error) {
        BalanceChecker.getNavigator(owner).hideProgress();
    }
}
