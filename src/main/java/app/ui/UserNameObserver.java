/*
 * Observer that, on a true result, asks the fragment's listener to open forgot-password for the
 * stored user name. False results, errors and completion do nothing. Its subscription joins the
 * fragment's disposables.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class UserNameObserver
        implements Observer<Boolean> {
    final LoginFragment fragment;

    final String userName;

    UserNameObserver(LoginFragment fragment, String userName) {
        this.fragment = fragment;
        this.userName = userName;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.fragment.disposables.add(disposable);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            LoginFragment.listenerOf(this.fragment).openForgotPasswordForUser(this.userName);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
