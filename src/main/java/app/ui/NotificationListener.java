/*
 * Callback with one method that hands an implementer a list of NotificationItem objects plus an
 * int count.
 */
package app.ui;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public interface NotificationListener {
    public void onNotificationsLoaded(ArrayList<NotificationItem> arrayList, int unReadCount);
}
