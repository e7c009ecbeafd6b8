/*
 * Receives the outcome of an account filter request made for a TopUpViewModel. Every callback
 * hides the navigator's progress bar first. Success then opens the item at the stored position,
 * showError also navigates back, and onError does nothing more.
 */
package app.ui;

class FilterAccountListener implements TransferView8 {
    final TopUpViewModel owner;
    final int position;

    FilterAccountListener(final TopUpViewModel owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void showResult(FilterAccountResponse filterAccountResponse) {
        TopUpViewModel.getNavigator(this.owner).hideProgressbar();
        TopUpViewModel.openItemOf(this.owner, this.position);
    }

    @Override
    public void showError() {
        TopUpViewModel.getNavigator(this.owner).hideProgressbar();
        TopUpViewModel.getNavigator(this.owner).navigateBack();
    }

    @Override
    public void onError(Throwable e) {
        TopUpViewModel.getNavigator(this.owner).hideProgressbar();
    }
}
