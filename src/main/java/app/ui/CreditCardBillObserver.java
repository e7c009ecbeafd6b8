/*
 * Takes a bill-period response from an RxJava stream and passes it to the presenter and the
 * callback. When both the year and the month are empty, the response is shown as a pending
 * payment. Otherwise each period entry whose year and month equal the requested ones is marked
 * loaded and shown through the presenter. When no entry matches, the response is stored in the
 * bill manager and the callback is told to refresh. On that branch grouped transactions are then
 * attached to the period list, and on both branches the callback shows the result.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.stream.Stream;

class CreditCardBillObserver implements Observer<BillPeriodResponse> {
    final CreditCardBillPresenter owner;
    final String year;
    final String month;
    final TransferCallback4 callback;

    CreditCardBillObserver(final CreditCardBillPresenter o, final String y, final String m, final TransferCallback4 c) {
        owner = o;
        year = y;
        month = m;
        callback = c;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        // Adding the subscription to the presenter's composite disposable lets the presenter
        // cancel this request along with its other ones.
        owner.compositeDisposable.add(d);
    }

    /**
     * Both fields are compared with equals. The flag is shared across the whole stream, so one
     * matching entry is enough to skip the refresh below.
     */
    private void markMatching(final String year2, final String month2, final AtomicBoolean matchedCurrent, final CardBillSummary entry) {
        if (entry.getYear().equals(year2) &&
                entry.getMonth().equals(month2)) {
            matchedCurrent.set(true);
            entry.setLoaded(true);
            owner.showPaymentError(entry);
        }
    }

    @Override
    public void onNext(final BillPeriodResponse response) {
        // Both values must be empty. An empty year with a non-empty month still takes the matching
        // path.
        if (year.isEmpty() && month.isEmpty()) {
            owner.showPendingPayment(response);
        } else {
            // A lambda can only capture effectively final locals, so the match flag needs a
            // mutable holder like AtomicBoolean.
            final AtomicBoolean matchedCurrent = new AtomicBoolean(false);
            Stream stream = response.getBillPeriodList().stream();
            stream.forEach((Consumer<CardBillSummary>) entry -> markMatching(year, month, matchedCurrent, entry));

            // For example, if the requested month is absent from the list, no entry sets the flag,
            // so the response is saved in the manager and a refresh is requested.
            if (!matchedCurrent.get()) {
                ((CreditCardBillManager) ServiceLocator.create(
                        ServiceKeys.CREDIT_CARD_BILL
                )).setCreditCardBillInfo(response);

                callback.onRefresh();
            }

            // Runs whether or not an entry matched. It replaces the list with the one the manager
            // returns, so the result shown below carries the grouped transactions.
            response.setBillPeriodList(((CreditCardBillManager) ServiceLocator.create(ServiceKeys.CREDIT_CARD_BILL)).attachGroupedTransactions(response.getBillPeriodList()));
        }
        // Reached on both branches, so every emitted response reaches showResult.
        callback.showResult(response);
    }

    @Override
    public void onError(final Throwable e) {
        // Errors are passed straight to the callback. onComplete does nothing.
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
