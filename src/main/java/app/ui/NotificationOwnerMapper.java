package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

/**
 * Rx mapper that turns each NotificationItem into the getLockTime observable of the owning
 * presenter's model for that item's id, so a flatMap can chain one lookup per item.
 */
class NotificationOwnerMapper implements Function<NotificationItem, ObservableSource<String>> {
    final NotificationPresenter owner;

    NotificationOwnerMapper(final NotificationPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public ObservableSource<String> apply (NotificationItem it)throws Exception{
        return this.owner.model.getLockTime(it.getId());
    }
}
