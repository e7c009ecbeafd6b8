/*
 * Receives the fast-payment charge response for one request, writes its exchange rate and
 * per-currency charge amounts into the supplied FastPaymentData, and hands that same object to the
 * listener. The subscription is registered with the ApiClient's CompositeDisposable, and the
 * client's in-progress flag is cleared on error or completion.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;
import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

class FastPaymentChargeObserver implements Observer<ReflectiveResponse> {
    final ApiClient presenter;
    final FastPaymentData paymentData;
    final FastPaymentListener callback;

    FastPaymentChargeObserver(final ApiClient presenter, final FastPaymentData paymentData, final FastPaymentListener callback) {
        this.presenter = presenter;
        this.paymentData = paymentData;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Attempt to add the new Disposable to the CompositeDisposable.
        // Disposables can be pre-emptively disposed if the subscription is requested
        // after the CompositeDisposable has been disposed.
        ApiClient.getCompositeDisposable(presenter).add(d);
    }

    @Override
    public void onNext(ReflectiveResponse fastPaymentChargeResponse) {
        paymentData.setExchangeRate(fastPaymentChargeResponse.getExchangeRate());

        // Only USD and KHR items are stored; other currencies are skipped, and a repeated currency
        // keeps the last item's amount.
        for (FastPaymentChargeItem chargeItem : fastPaymentChargeResponse.getChargeList()) {
            final CurrencyEnumType chargeCurrency = chargeItem.getCurrency();

            if (chargeCurrency == CurrencyEnumType.USD) {
                paymentData.setChargeAmountUsd(chargeItem.getChargeAmount());
            } else if (chargeCurrency == CurrencyEnumType.KHR) {
                paymentData.setChargeAmountKhr(chargeItem.getChargeAmount());
            }
        }
        // Runs before onComplete, so the in-progress flag is still set while the listener handles
        // the result.
        callback.onFastPaymentResult(paymentData);
    }

    @Override
    public void onError(Throwable e) {
        // Cleared before the callback so the listener already sees no request in progress.
        ApiClient.setRequestInProgress(presenter, false);
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        ApiClient.setRequestInProgress(presenter, false);
    }
}
