package app.ui;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardframe.creditCardInfo.data.CardTransactionSwitch;

/** The credit card requests of the card info screen: the card list and a card's transaction switches. */
public interface CardTransactionCallback {
    void onTransactionResult(DataCallback requestCreditCardCallBack);

    void requestCardTransaction(String cardNumber, CardTransactionSwitch cardTransactionSwitch, boolean status,
            ResultCallback12 requestCardTransactionSwitchSettingCallBack);
}
