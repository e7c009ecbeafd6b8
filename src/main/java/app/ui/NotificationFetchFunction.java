/*
 * RxJava mapping function that ignores its incoming string and returns the repository's
 * postNotificationRead observable for the notification id captured at construction, so every call
 * targets that same id.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

class NotificationFetchFunction implements Function<String, Observable<String>> {
    final FeatureStatusRepository owner;
    final int notificationId;

    NotificationFetchFunction(final FeatureStatusRepository owner,
                              final int notificationId) {
        this.owner = owner;
        this.notificationId = notificationId;
    }

    @Override
    public Observable<String> apply(String dbId) throws Exception {
        return owner.postNotificationRead(notificationId);
    }
}
