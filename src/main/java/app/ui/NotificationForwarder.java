/*
 * Relays a clicked item's list and index from NotificationCallback to the owning
 * MessageListFragment's presenter unchanged.
 */
package app.ui;

import java.util.ArrayList;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/**
 * Forwarder class to bridge the NotificationCallback interface to the presenter.
 */
class NotificationForwarder implements NotificationCallback {
    final MessageListFragment outer;

    NotificationForwarder(final MessageListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClicked(ArrayList<NotificationItem> notificationItemList, int index) {
        // presenter is read at click time, so it must be set before the first click.
        this.outer.presenter.showNotificationList(notificationItemList, index);
    }
}
