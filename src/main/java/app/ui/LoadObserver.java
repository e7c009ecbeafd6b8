/*
 * Relays a reference-number check to the presenter's states: loading always ends, a valid response
 * is published, an invalid one raises the reference-number flag, and an error only stops loading.
 */
package app.ui;

class LoadObserver implements ResultListener2 {
    final AmountInputListener presenter;
    LoadObserver(final AmountInputListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleResult(TransferRequest2 checkReferenceNoValidResponse) {
        presenter.loadingState.setValue(false);
        if (checkReferenceNoValidResponse.isValid()) {
            presenter.responseState.setValue(checkReferenceNoValidResponse);
        } else {
            presenter.referenceNoState.setValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.loadingState.setValue(false);
    }
}
