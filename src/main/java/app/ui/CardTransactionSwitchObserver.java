/*
 * Reports the result of changing a card transaction switch setting to a ResultCallback12, tagging
 * each report with the switch type of the CardTransactionSwitch captured at construction. The
 * subscription is added to the presenter's composite disposable.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

class CardTransactionSwitchObserver implements Observer<ResponseModel> {
    final CreditCardPresenter owner;
    final ResultCallback12 callback;
    final CardTransactionSwitch cardTransactionSwitch;

    CardTransactionSwitchObserver(final CreditCardPresenter owner, final ResultCallback12 callback, final CardTransactionSwitch cardTransactionSwitch) {
        this.owner = owner;
        this.callback = callback;
        this.cardTransactionSwitch = cardTransactionSwitch;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.compositeDisposable.add(d);
    }

    @Override
    public void onNext(ResponseModel cardTransactionSwitchSettingResponse) {
        // On success the callback gets both the response and the switch type.
        callback.notifyItemSelected(cardTransactionSwitchSettingResponse, cardTransactionSwitch.getSwitchType());
    }

    @Override
    public void onError(Throwable e) {
        // On failure the Throwable is dropped and the callback gets only the switch type.
        callback.notifyMessage(cardTransactionSwitch.getSwitchType());
    }

    @Override
    public void onComplete() {

    }
}
