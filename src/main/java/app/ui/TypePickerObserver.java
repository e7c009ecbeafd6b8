package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

// The transfer-type picker's answer: the index of the chosen type, which shows that type's page.
class TypePickerObserver implements Observer<Integer> {
    final TransferTypeFragment fragment;

    TypePickerObserver(final TransferTypeFragment transferTypeFragment) {
        this.fragment = transferTypeFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.fragment.disposables.add(d);
    }

    @Override
    public void onNext(Integer selected) {
        this.fragment.viewModel.version.setValue(selected);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
