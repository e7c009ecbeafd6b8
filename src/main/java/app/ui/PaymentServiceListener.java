/*
 * Callback pair for a payment service list request: one method for failure and one that receives
 * the loaded response.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

interface PaymentServiceListener {
    void onError(ResultCallback9 getPaymentServiceListCallBack);

    void onServiceListLoaded(GetPaymentServiceListResponse getPaymentServiceListResponse);
}
