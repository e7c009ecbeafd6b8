/*
 * Receives a list of announcement items from an RxJava stream, stores it in the announcement
 * manager obtained through the service locator, then hands the same list to the presenter's list
 * view and refreshes it. Each subscription is added to the presenter's composite disposable so it
 * is disposed along with the others. An error hides the progress bar and shows the empty state.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class AnnouncementListObserver implements Observer<List<AnnouncementItem>> {
    final ListPresenter outer;

    AnnouncementListObserver(final ListPresenter outer) {
        this.outer = outer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<AnnouncementItem> announcementListBeans) {
        ((AnnouncementManager) ServiceLocator.create(ServiceKeys.ANNOUNCEMENT_MANAGER)).setAnnouncementList(announcementListBeans);
        outer.listView.showFavorites(announcementListBeans);
        outer.listView.showLoading();
        outer.listView.refreshView();
    }

    @Override
    public void onError(Throwable e) {
        outer.listView.hideProgressbar();
        outer.listView.showEmpty();
        outer.listView.hideLoading();
    }

    @Override
    public void onComplete() {
        outer.listView.hideProgressbar();
        outer.listView.hideLoading();
    }
}
