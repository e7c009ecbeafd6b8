/*
 * Chooses the first screen from stored quick-login settings. Enabled quick login leads to the
 * quick ID fragment; a disabled entry or an error leads to the login fragment.
 */
package app.ui;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginObserver4 implements MaybeObserver<List<QuickLoginInfo>> {
    final LoginController owner;

    QuickLoginObserver4(LoginController notificationPresenter2) {
        this.owner = notificationPresenter2;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the controller's disposables so this query is disposed along with them.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onSuccess(List<QuickLoginInfo> list) {
        // Only the first entry is read, and an empty list throws IndexOutOfBoundsException here.
        QuickLoginInfo quickLogin = list.get(0);
        if (quickLogin.isEnabled()) {
            owner.view.gotoQuickIdFragment(false);
        } else {
            owner.view.gotoLoginFragment();
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.view.gotoLoginFragment();
    }

    /**
     * Completing without a value leads to no navigation.
     */
    @Override
    public void onComplete() {
    }
}
