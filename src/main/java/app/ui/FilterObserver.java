package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.statement.data.FileExtType;
import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

/**
 * Passes each FileExtType it receives to the owner's dataStore.applyFilter, together with the
 * FilterInfo fixed at construction. It keeps the Disposable from onSubscribe so that onComplete
 * can dispose of it.
 */
class FilterObserver implements Observer<FileExtType> {
    final HomeActivity owner;
    final FilterInfo filterInfo;
    Disposable disposable;

    FilterObserver(final HomeActivity owner, final FilterInfo filterInfo) {
        this.owner = owner;
        this.filterInfo = filterInfo;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(FileExtType fileExtType) {
        // Every emission applies the filter again with the same filterInfo.
        this.owner.dataStore.applyFilter(fileExtType, this.filterInfo);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        Disposable disposable1 = this.disposable;
        // The null check covers completion arriving before any Disposable was stored.
        if (disposable1 != null) {
            disposable1.dispose();
        }
    }
}
