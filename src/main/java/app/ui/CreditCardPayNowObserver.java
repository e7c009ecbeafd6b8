package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

// The card bill's "pay now" question (PaymentDataFragment.showCreditCardPayment): on yes, the host
// screen (HomeActivity, a PaymentView3) opens the card payment with the bill's data.
class CreditCardPayNowObserver implements Observer<Boolean> {
    final PaymentDataFragment owner;
    final PaymentData paymentData;

    CreditCardPayNowObserver(final PaymentDataFragment owner, final PaymentData paymentData) {
        this.owner = owner;
        this.paymentData = paymentData;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean pay) {
        if (pay) {
            ((PaymentView3) owner.requireActivity()).showPayment(paymentData);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
