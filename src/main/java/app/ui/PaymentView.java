/*
 * Contract for a payment screen: supplies payment data, the selected bill and accounts, and shows
 * pending payments or errors.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;

public interface PaymentView {
    PaymentData getPaymentData();
    BillPeriodResponse getSelectedItem();
    List<String> getAccountList();
    void showPendingPayment(BillPeriodResponse pendingPayments);
    void showPaymentError(CardBillSummary error);
}
