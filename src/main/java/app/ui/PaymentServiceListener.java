package app.ui;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

interface PaymentServiceListener {
    void onResultCallback(PaymentResultCallback paymentResultCallback);

    void onPaymentServiceList(GetPaymentServiceListResponse getPaymentServiceListResponse);
}
