package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

// FeatureStatusRepository.onIndex: marks the notification as read.
class NotificationReadFunction implements Function<String, Observable<String>> {
    final FeatureStatusRepository owner;
    final int notificationId;

    NotificationReadFunction(final FeatureStatusRepository owner, final int notificationId) {
        this.owner = owner;
        this.notificationId = notificationId;
    }

    @Override
    public Observable<String> apply(String value) throws Exception {
        return owner.postNotificationRead(notificationId);
    }
}
