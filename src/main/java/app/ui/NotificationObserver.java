/*
 * Passes notifications grouped by integer key to the NotificationPresenter's view. A successful
 * emission shows the received map. An error falls back to the presenter's getNotificationGroups.
 * In both cases the progress bar is hidden afterwards, and subscriptions are tracked in the
 * presenter's composite disposable.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Map;

import kh.com.ucb.ebank.mobilebanking.setting.message.data.NotificationItem;

class NotificationObserver implements Observer<Map<Integer, ArrayList<NotificationItem>>> {
  final NotificationPresenter owner;

  NotificationObserver(final NotificationPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onSubscribe(Disposable d) {
    owner.compositeDisposable.add(d);
  }

  @Override
  public void onNext(Map<Integer, ArrayList<NotificationItem>> resultMap) {
    owner.view.showGroupedNotifications(resultMap);
    owner.view.hideProgressbar();
  }

  @Override
  public void onError(Throwable e) {
    owner.view.showGroupedNotifications(owner.getNotificationGroups());
    owner.view.hideProgressbar();
  }

  @Override
  public void onComplete() {

  }
}
