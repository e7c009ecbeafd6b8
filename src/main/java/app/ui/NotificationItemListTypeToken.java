package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/**
 * Gson TypeToken that captures List<String> through its generic superclass; the stored
 * NotificationItem plays no part in that type.
 */
public class NotificationItemListTypeToken extends TypeToken<List<String>>{
    final NotificationItem notificationItem;

    public NotificationItemListTypeToken(final NotificationItem notificationItem) {
        this.notificationItem = notificationItem;
    }
}
