package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// The answer of the favourites' delete dialog: once confirmed, the selected favourites are deleted.
class DeleteConfirmObserver implements Observer<Boolean> {
    final FavoriteAccountFragment owner;

    DeleteConfirmObserver(final FavoriteAccountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables.add(d);
    }

    @Override
    public void onNext(Boolean confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            owner.viewModel.saveSelectedFavorites();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
