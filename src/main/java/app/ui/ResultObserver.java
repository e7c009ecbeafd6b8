/*
 * Observer of strings for a ResponseObserver2 owner. Each emitted value asks the HomeActivity
 * presenter of owner.owner to navigate to settings, and completion hides the owner's progress bar.
 * Subscription and errors do nothing, so hideProgressbar runs only on completion.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class ResultObserver implements Observer<String> {
    final ResponseObserver2 owner;

    ResultObserver(final ResponseObserver2 owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String s) {
        HomeActivity.getPresenter(owner.owner).navigateToSettings();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        owner.owner.hideProgressbar();
    }
}
