package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;

/** What the credit card screen's view model asks of its fragment (written from its callers). */
public interface CreditCardListener {
    void hideLoading();

    void showEmptyState();

    void showPaidStatements(List<PaidCreditCardStatement> statements);
}
