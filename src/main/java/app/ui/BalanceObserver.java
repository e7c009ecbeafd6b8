/*
 * Reports an accounts response to the FileListPresenter's view. It shows feedback, then clears the
 * input when at least one account is present and shows the empty state otherwise. The subscription
 * is added to the presenter's disposables so it is disposed with them, and both error and
 * completion hide the progress bar.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

class BalanceObserver implements Observer<AccountsResponse> {
    final FileListPresenter owner;

    BalanceObserver(final FileListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        FileListPresenter.getDisposables(owner).add(d);
    }

    @Override
    public void onNext(AccountsResponse balanceAndAgreementResponse) {
        boolean hasLinkedAccounts = false;
        if (balanceAndAgreementResponse != null) {
            // A null response counts as having no linked accounts; a non-null response needs a
            // non-null account list, or size() throws.
            hasLinkedAccounts = balanceAndAgreementResponse.getAccounts().size() > 0;
        }

        FileListPresenter.getView(owner).showFeedback(hasLinkedAccounts, balanceAndAgreementResponse);
        if (hasLinkedAccounts) {
            FileListPresenter.getView(owner).clearInput();
        } else {
            FileListPresenter.getView(owner).showEmptyState();
        }
    }

    @Override
    public void onError(Throwable error) {
        FileListPresenter.getView(owner).hideProgressbar();
    }

    @Override
    public void onComplete() {
        FileListPresenter.getView(owner).hideProgressbar();
    }
}
