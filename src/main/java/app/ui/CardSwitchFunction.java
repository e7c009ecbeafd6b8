/*
 * Maps each incoming value to the request that updates a card transaction switch, using the card
 * number, switch and target status fixed at construction. The Integer input is ignored; only its
 * arrival triggers the call.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

class CardSwitchFunction implements Function<Integer, ObservableSource<String>> {
    final CreditCardPresenter owner;
    final String cardNumber;
    final CardTransactionSwitch cardTransactionSwitch;
    final boolean status;

    CardSwitchFunction(final CreditCardPresenter owner, final String cardNumber, final CardTransactionSwitch cardTransactionSwitch, final boolean status) {
        this.owner = owner;
        this.cardNumber = cardNumber;
        this.cardTransactionSwitch = cardTransactionSwitch;
        this.status = status;
    }

    @Override
    public ObservableSource<String> apply(Integer v) throws Exception {
        // The service is fetched through getService(owner) on every apply, so each emission starts
        // a new updateCardSwitch request.
        return CreditCardPresenter.getService(owner).updateCardSwitch(cardNumber, cardTransactionSwitch, status);
    }
}
