/*
 * Sends LoginActivity to the pre-welcome screen whether the Boolean source emits a value or fails,
 * and ignores the value. The subscription is not kept, so nothing here can cancel it.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class LanguageRedirectObserver implements Observer<Boolean> {
    final LoginActivity outer;

    LanguageRedirectObserver(final LoginActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean aBoolean) {
        outer.redirectToPreWelcomeScreenActivity();
    }

    @Override
    public void onError(Throwable e) {
        outer.redirectToPreWelcomeScreenActivity();
    }

    @Override
    public void onComplete() {
    }
}
