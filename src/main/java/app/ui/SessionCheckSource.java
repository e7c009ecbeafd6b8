/*
 * Observable source that refreshes the LoginPresenter model's session and then emits a single
 * true. An exception from refreshSession reaches subscribers as an error.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

class SessionCheckSource implements ObservableOnSubscribe<Boolean> {
    final LoginPresenter outer;

    SessionCheckSource(final LoginPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        outer.model.refreshSession();
        e.onNext(true);
    }
}
