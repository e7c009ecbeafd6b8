package app.ui;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.room.QuickLoginInfo;

class QuickLoginObserver4 implements MaybeObserver<List<QuickLoginInfo>> {
    final NotificationPresenter2 owner;

    QuickLoginObserver4(NotificationPresenter2 notificationPresenter2) {
        this.owner = notificationPresenter2;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onSuccess(List<QuickLoginInfo> list) {
        QuickLoginInfo quickLogin = list.get(0);
        if (quickLogin.isEnabled()) {
            owner.view31.showQuickLogin(quickLogin.getLoginData());
        } else {
            owner.view31.showLoginForm();
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.view31.showLoginForm();
    }

    @Override
    public void onComplete() {
    }
}
