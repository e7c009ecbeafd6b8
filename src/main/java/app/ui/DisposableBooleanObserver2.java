/*
 * Listens to a Boolean stream for QuickTradeFragment and adds its subscription to the fragment's
 * disposables. It calls proceed on the fragment's listener for each true value, and ignores false
 * values, errors and completion.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DisposableBooleanObserver2 implements Observer<Boolean> {
    final QuickTradeFragment this$0;

    DisposableBooleanObserver2(QuickTradeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering here lets the fragment dispose this subscription together with its others.
        this.this$0.disposables.add(disposable);
    }

    @Override
    public void onNext(Boolean t) {
        if (t.booleanValue()) {
            QuickTradeFragment.getListener(this.this$0).proceed();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
