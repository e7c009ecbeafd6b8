/*
 * Handles the result of an account-detail request for one row. On success the navigator shows a
 * confirmation with the stored position, account number, currency and received info. Both outcomes
 * hide the progress bar.
 */
package app.ui;

class AccountDetailCallback implements ActionCallback3 {
    final AccountViewModel owner;
    final int position;
    final String accountNo;
    final String currency;

    AccountDetailCallback(final AccountViewModel viewModel, final int position, final String accountNo, final String currency) {
        this.owner = viewModel;
        this.position = position;
        this.accountNo = accountNo;
        this.currency = currency;
    }

    @Override
    public void onAction(ConfirmationInfo info) {
        // The confirmation is shown before the progress bar is hidden, and the navigator is
        // fetched anew for each call.
        AccountViewModel.getNavigatorOf(this.owner).showConfirmation(this.position, this.accountNo, this.currency, info);
        AccountViewModel.getNavigatorOf(this.owner).hideProgressbar();
    }

    @Override
    public void onError(Throwable th) {
        AccountViewModel.getNavigatorOf(this.owner).hideProgressbar();
    }
}
