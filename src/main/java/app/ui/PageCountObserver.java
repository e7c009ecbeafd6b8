package app.ui;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** After a code is saved, shows how many codes are saved now (QrPresenter.hideLoading). */
class PageCountObserver implements MaybeObserver<Integer> {
    final QrPresenter presenter;

    PageCountObserver(final QrPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(Integer count) {
        presenter.view.setProgress(count);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
