package app.ui;

class ProgressErrorCallback implements ResultCallback9 {
    final PaymentsViewModel outerPresenter;

    ProgressErrorCallback(PaymentsViewModel outerPresenter) {
        this.outerPresenter = outerPresenter;
    }

    @Override
    public void onCompleted() {

        ((SpecifyAccTypeView) outerPresenter.navigator).hideProgressbar();
        ((SpecifyAccTypeView) outerPresenter.navigator).hideLoading();

    }

    @Override
    public void onError(Throwable e) {

        ((SpecifyAccTypeView) outerPresenter.navigator).hideProgressbar();
        PaymentsViewModel.getCanProceedFlag(outerPresenter).set(true);

    }
}
