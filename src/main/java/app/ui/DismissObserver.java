/*
 * Closes the host screen of the given SettingBackPressCallback when a true value arrives on a
 * Boolean stream; false values and errors are ignored.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class DismissObserver implements Observer<Boolean> {
    Disposable disposable;
    final SettingBackPressCallback outer;

    DismissObserver(final SettingBackPressCallback extra) {
        this.outer = extra;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onNext(Boolean secs) {
        if (!secs)
            return;
        outer.host.finish();
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
        // Relies on onSubscribe having run first, since that is the only place the disposable is
        // stored.
        disposable.dispose();
    }

}
