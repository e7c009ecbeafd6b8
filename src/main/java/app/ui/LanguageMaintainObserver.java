/*
 * Sends the user to the language screen in maintenance mode when the stream emits or fails,
 * ignoring the emitted value.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class LanguageMaintainObserver implements Observer<Boolean> {
    final BaseMessageFragment owner;

    LanguageMaintainObserver(BaseMessageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Boolean notUse) {
        owner.navigationCallback.gotoLanguageActivityWithMaintain();
    }

    @Override
    public void onError(Throwable e) {
        owner.navigationCallback.gotoLanguageActivityWithMaintain();
    }

    @Override
    public void onComplete() {
    }
}
