/*
 * RxJava predicate for NotificationPresenter that returns the incoming Boolean unchanged, so only
 * true values pass; a null value throws NullPointerException on unboxing.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class IdentityBooleanPredicate implements Predicate<Boolean> {
    final NotificationPresenter this$0;

    IdentityBooleanPredicate(final NotificationPresenter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean test(Boolean isNeedCallInitNotificationData) throws Exception {
        return isNeedCallInitNotificationData;
    }
}
