/*
 * View contract for a notification screen: it shows items as a flat list with an unread count or
 * grouped by integer key, and it reads or sets an enabled flag.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public interface NotificationView extends Refreshable4 {

    void setNotificationsEnabled(boolean isEnabled);

    void showGroupedNotifications(Map<Integer, ArrayList<NotificationItem>> groupedNotificationItems);

    void showNotifications(ArrayList<NotificationItem> notificationItems, int unreadMessagesCount);

    boolean isNotificationsEnabled();
}
