/*
 * View contract that exposes a list of NotificationItem entries and a current index that can be
 * read and set, on top of Marker8.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public interface NotificationListView2 extends Marker8 {
    List<NotificationItem> getNotificationItems();

    void setIndex(int index);

    int getIndex();
}
