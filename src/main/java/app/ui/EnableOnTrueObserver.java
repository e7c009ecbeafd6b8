package app.ui;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class EnableOnTrueObserver implements Observer<Boolean> {
    final QuickTradeFragment fragment;

    EnableOnTrueObserver(final QuickTradeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The subscription is added to the fragment's disposables so they can dispose of it.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        fragment.disposables.add(d);
    }

    /**
     * Only true enables the pattern lock and notifies the listener. A false value leaves the lock
     * as it is.
     */
    @Override
    public void onNext(@NonNull Boolean enabled) {
        if (enabled) {
            QuickTradeFragment.getPatternLockView(fragment).setEnabled(true);
            QuickTradeFragment.getListener(fragment).onLockEnabled();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
