/*
 * Delivers statement detail lists from an Rx stream to the StatementPresenter's view. On success
 * it shows the items and hides loading; on error it hides the progress bar and shows the empty
 * state.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

class StatementDetailObserver implements Observer<List<StatementDetail2>> {
    final StatementPresenter owner;

    StatementDetailObserver(final StatementPresenter outer) {
        this.owner = outer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registered in the presenter's CompositeDisposable so the presenter can dispose it with
        // its other subscriptions.
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(List<StatementDetail2> baseStatementDetailLists) {
        StatementPresenter.viewOf(owner).showItems(baseStatementDetailLists);
        StatementPresenter.viewOf(owner).hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        StatementPresenter.viewOf(owner).hideProgressbar();
        StatementPresenter.viewOf(owner).showEmptyState();
    }

    @Override
    public void onComplete() {
    }
}
