/*
 * Callback for the top-up merchant list: on success it hides the progress bar and shows the
 * response items as merchant records.
 */
package app.ui;

class TopUpListObserver implements ResultData {
     final TopUpViewModel owner;

    TopUpListObserver(final TopUpViewModel root) {
        this.owner = root;
    }

    @Override
    public void onSuccess(JsonModel response) {
        TopUpViewModel.getNavigator(owner).hideProgressbar();
        TopUpViewModel.getNavigator(owner).showRecords(owner.toMerchantItems(response.getItems()));
    }

    @Override
    public void onError(Throwable throwable) {
        TopUpViewModel.getNavigator(owner).hideProgressbar();
        // Only the error path clears showLoading; success hides only the navigator's progress bar.
        owner.showLoading.set(false);
    }
}
