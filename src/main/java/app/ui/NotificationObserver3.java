/*
 * RxJava observer that shows a grouped notification map on the presenter's view and hides its
 * progress bar. On error, it falls back to the presenter's current groups.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

class NotificationObserver3 implements Observer<Map<Integer, ArrayList<NotificationItem>>> {
    final NotificationPresenter presenter;

    NotificationObserver3(final NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the subscription to the presenter's CompositeDisposable lets the presenter cancel
        // it in one call along with its other work.
        presenter.compositeDisposable.add(disposable);
    }

    @Override
    public void onNext(Map<Integer, ArrayList<NotificationItem>> map) {
        presenter.view.showGroupedNotifications(map);
        presenter.view.hideProgressbar();
        // After a successful load the view is told to set notifications disabled, which happens
        // only on this path and not on error.
        presenter.view.setNotificationsEnabled(false);

    }

    @Override
    public void onError(Throwable e) {
        // On failure the view still gets the presenter's existing groups, so the list is redrawn
        // and the spinner stops.
        presenter.view.showGroupedNotifications(presenter.getNotificationGroups());
        presenter.view.hideProgressbar();
    }

    @Override
    public void onComplete() {

    }
}
