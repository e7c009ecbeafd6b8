package app.ui;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/** Once the message box may be loaded, loads its notifications and pop-ups, grouped by kind. */
class NotificationMapper implements Function<Boolean, ObservableSource<Map<Integer, ArrayList<NotificationItem>>>> {
    final NotificationPresenter owner;

    NotificationMapper(final NotificationPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Map<Integer, ArrayList<NotificationItem>>> apply(Boolean load) throws Exception {
        return NotificationPresenter.delegateLoadNotifications(owner);
    }
}
