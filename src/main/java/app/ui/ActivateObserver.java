/*
 * Relays the outcome of an RxJava activation stream to a ChangeNotifier. The subscription joins
 * the presenter's composite disposable, each emitted value triggers notifyDataChanged, and errors
 * are forwarded to the notifier.
 */
package app.ui;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ActivateObserver implements Observer<String> {

    final OpenCardPresenter outer;
    final ChangeNotifier callback;

    ActivateObserver(OpenCardPresenter outer, ChangeNotifier callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Once registered here, disposing the presenter's composite also cancels this stream.
        outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(@NonNull String activateResponse) {
        // The response text is ignored; only the fact that a value arrived matters.
        callback.notifyDataChanged();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        callback.onError(e);

    }

    @Override
    public void onComplete() {

    }
}
