/*
 * Rx function that maps each query string to the observable from the notification presenter
 * model's lookup, so a stream can switch from queries to lookup results.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class LookupQueryMapper implements Function<String, ObservableSource<NotificationResponse>> {
    final NotificationPresenter owner;

    LookupQueryMapper(final NotificationPresenter root) {
        this.owner = root;
    }

    @Override
    public ObservableSource<NotificationResponse> apply(String s) throws Exception {
        return owner.model.lookup(s);
    }
}
