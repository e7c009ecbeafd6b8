package app.ui;

class LoadObserver implements ResultListener2 {
    final AmountInputListener presenter;
    LoadObserver(final AmountInputListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleResult(TransferRequest2 checkReferenceNoValidResponse) {
        presenter.loading.setValue(false);
        if (checkReferenceNoValidResponse.isValid()) {
            presenter.result.setValue(checkReferenceNoValidResponse);
        } else {
            presenter.failed.setValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.loading.setValue(false);
    }
}
