package app.ui;

class ProgressErrorCallback implements ResultCallback9 {
    final PaymentsViewModel outerPresenter;

    ProgressErrorCallback(PaymentsViewModel outerPresenter) {
        this.outerPresenter = outerPresenter;
    }

    @Override
    public void onCompleted() {

        ((SpecifyAccTypeView) outerPresenter.model).hideProgressbar();
        ((SpecifyAccTypeView) outerPresenter.model).hideLoading();

    }

    @Override
    public void onError(Throwable e) {

        ((SpecifyAccTypeView) outerPresenter.model).hideProgressbar();
        PaymentsViewModel.getCanProceedFlag(outerPresenter).set(true);

    }
}
