package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

/** What the payment screens ask of their host activity (written from its callers). */
public interface PaymentCallback2 {
    void openMerchantDetail(int industryPosition, int merchantPosition, List<GetPaymentServiceListResponse.MerchantListBean> merchantList);
}
