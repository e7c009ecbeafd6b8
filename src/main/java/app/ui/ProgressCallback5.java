package app.ui;

// The answer to AccountViewModel.loadAccounts: the refresh stops, and the balance page shows the
// accounts that the request stored, or its error state.
class ProgressCallback5 implements RetryCallback {
    final AccountViewModel owner;

    ProgressCallback5(final AccountViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onRetry() {
        AccountViewModel.getNavigatorOf(this.owner).setEnabled(false);
        AccountViewModel.getNavigatorOf(this.owner).clearInput();
    }

    @Override
    public void onError(Throwable error) {
        AccountViewModel.getNavigatorOf(this.owner).setEnabled(false);
        AccountViewModel.getNavigatorOf(this.owner).showError();
    }
}
