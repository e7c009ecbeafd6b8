/*
 * Ends a payments request for PaymentsViewModel. Success hides both the progress bar and the
 * loading indicator, while failure hides only the progress bar and sets the view model's
 * can-proceed flag back to true.
 */
package app.ui;

class ProgressErrorCallback implements ResultCallback9 {
    final PaymentsViewModel outerPresenter;

    ProgressErrorCallback(PaymentsViewModel outerPresenter) {
        this.outerPresenter = outerPresenter;
    }

    @Override
    public void onCompleted() {

        outerPresenter.model.hideProgressbar();
        outerPresenter.model.hideLoading();

    }

    @Override
    public void onError(Throwable e) {

        outerPresenter.model.hideProgressbar();
        PaymentsViewModel.getCanProceedFlag(outerPresenter).set(true);

    }
}
