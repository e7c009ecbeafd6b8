package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hands the announcements to the screen and takes its progress bar down either way. */
final class AnnouncementObserver implements Observer<AnnouncementData> {
    private final TransferRepository2 repository;
    private final ResultListener3 listener;

    AnnouncementObserver(TransferRepository2 repository, ResultListener3 listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        TransferRepository2.getCompositeDisposable(repository).add(d);
    }

    @Override
    public void onNext(AnnouncementData data) {
        listener.hideProgressbar();
        listener.onSelected(data);
    }

    @Override
    public void onError(Throwable e) {
        listener.hideProgressbar();
    }

    @Override
    public void onComplete() {
    }
}
