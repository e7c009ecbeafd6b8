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
        outer.view13.showFavorites(announcementListBeans);
        outer.view13.showLoading();
        outer.view13.refreshView();
    }

    @Override
    public void onError(Throwable e) {
        outer.view13.hideProgressbar();
        outer.view13.showEmpty();
        outer.view13.hideLoading();
    }

    @Override
    public void onComplete() {
        outer.view13.hideProgressbar();
        outer.view13.hideLoading();
    }
}
