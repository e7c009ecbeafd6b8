/*
 * Callback that receives the notification list and the clicked item's position.
 */
package app.ui;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public interface NotificationCallback {
    void onItemClicked(ArrayList<NotificationItem> list, int pos);
}
