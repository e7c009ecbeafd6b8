/*
 * Maps each emitted Integer, which it ignores, to the owner presenter's
 * model.createRetryObservable(), so every emission switches to a freshly created retry stream of
 * strings.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ObservableRetryMapper implements Function<Integer, ObservableSource<String>> {
    final NotificationPresenter owner;

    ObservableRetryMapper(final NotificationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<String> apply(Integer ignored) throws Exception {
        return this.owner.model.createRetryObservable();
    }
}
