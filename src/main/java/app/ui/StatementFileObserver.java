package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Hands a downloaded statement file, or the error, to its callback. */
final class StatementFileObserver implements Observer<LoanResult> {
    private final TransferRepository2 repository;
    private final LoanResultCallback callback;

    StatementFileObserver(TransferRepository2 repository, LoanResultCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        TransferRepository2.getCompositeDisposable(repository).add(d);
    }

    @Override
    public void onNext(LoanResult result) {
        callback.onLoanResult(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
