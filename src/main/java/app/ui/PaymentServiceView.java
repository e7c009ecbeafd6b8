/*
 * View contract for a payment service screen. On top of ProgressView3 it adds one callback for a
 * merchant list with two counts and one for payment data.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

public interface PaymentServiceView extends ProgressView3 {
    void showMerchantList(int size, int totalMerchantService, List<GetPaymentServiceListResponse.MerchantListBean> merchantList);
    void showPaymentData(PaymentData paymentData);
}
