/*
 * Subscriber that tells the QR view its history was cleared on every emitted value, true or false
 * alike; errors and completion are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

class BooleanSubscriber2 extends ResourceSubscriber<Boolean> {
    final QrCodePresenter presenter;

    BooleanSubscriber2(final QrCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        presenter.view3.onQrHistoryCleared();
    }

    @Override
    public void onError(Throwable thr) {

    }

    @Override
    public void onComplete() {

    }
}
