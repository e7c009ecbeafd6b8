/*
 * Turns a notification response into a map that holds converted notifications under key 0 and
 * converted pop-ups under key 1, delegating each list's conversion to the owning presenter.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

class NotificationMapper2 implements Function<NotificationResponse, Map<Integer, ArrayList<NotificationItem>>> {
    /**
     * Presenter whose conversion helpers do the per-item mapping; it is set once by the
     * constructor.
     */
    final NotificationPresenter owner;

    @Override // io.reactivex.rxjava3.functions.Function
    public Map<Integer, ArrayList<NotificationItem>> apply(NotificationResponse notificationResponse) throws Exception {
        // Both conversions run before the map is built, so an exception from either one propagates
        // and no partial map is returned.
        ArrayList<NotificationItem> notifications = NotificationPresenter.delegateConvertNotifications(this.owner, notificationResponse.getNotifications());
        ArrayList<NotificationItem> popUps = NotificationPresenter.delegateConvertPopUps(this.owner, notificationResponse.getPopUps());
        Map<Integer, ArrayList<NotificationItem>> map = new HashMap<>();
        map.put(0, notifications);
        map.put(1, popUps);
        return map;
    }

    NotificationMapper2(final NotificationPresenter notificationPresenter) {
        this.owner = notificationPresenter;
    }
}
