/*
 * View contract for a paged notification list: show or append a page, show an empty state, hide
 * loading, and expose notifications grouped by an integer key.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

public interface NotificationListView extends BaseView2 {
	void showNotificationList(ArrayList<NotificationItem> notifications, int page);

	void appendNotificationList(ArrayList<NotificationItem> notifications, int page);

	void showEmptyState();

	Map<Integer, ArrayList<NotificationItem>> getNotificationGroups();

	void hideLoading();
}
