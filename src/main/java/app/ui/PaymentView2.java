/*
 * Declares the callbacks a payment screen implements, from loading, empty and error states through
 * payment details, submit and confirm, to the transfer result and completion. Four methods declare
 * reflection-related checked exceptions that callers must handle or propagate.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseTransferResult;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public interface PaymentView2 extends ActionListener3 {

    void showEmptyState();

    void hideLoading() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showPaymentDetails(PaymentData  paymentData);

    void showError(String message);

    void showLoading() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void submitPayment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void confirmPayment(PaymentData  paymentData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showTransferResult(BaseTransferResult transferResult);

    void onComplete();
}
