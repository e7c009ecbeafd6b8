/*
 * RxJava observer for TransferTypeFragment. It adds its subscription to the fragment's
 * disposables, and for every Boolean value, true or false alike, calls refresh on the fragment's
 * listener when one is set. Errors and completion are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class SubscriptionObserver3 implements Observer<Boolean> {
    final TransferTypeFragment fragment;

    SubscriptionObserver3(final TransferTypeFragment transferTypeFragment) {
        this.fragment = transferTypeFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.fragment.disposables.add(d);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // The listener is read twice; the null check keeps refresh from being called when no
        // listener is set.
        if (TransferTypeFragment.getListener(this.fragment) != null) {
            TransferTypeFragment.getListener(this.fragment).refresh();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
