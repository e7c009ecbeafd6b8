/*
 * Lazily created, process-wide holder of the last GetPaymentServiceListResponse. getInstance is
 * synchronized so a single instance is made, and reset replaces the response with a fresh empty
 * one.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.payments.data.GetPaymentServiceListResponse;

/**
 * is a singleton class that holds the list of payment services
 */
public class PaymentServiceListHolder extends ConfigFactory {
    private static PaymentServiceListHolder mInstance;
    private GetPaymentServiceListResponse mResponse;

    private PaymentServiceListHolder() {
        reset();
    }

    public static synchronized PaymentServiceListHolder getInstance() {
        if (mInstance == null) {
            mInstance = new PaymentServiceListHolder();
        }
        return mInstance;
    }

    public void reset() {
        mResponse = new GetPaymentServiceListResponse();
    }

    public GetPaymentServiceListResponse getResponse() {
        return mResponse;
    }

    /**
     * The reference is stored as given, so later changes to that response object show through
     * getResponse.
     */
    public void setResponse(GetPaymentServiceListResponse response) {
        mResponse = response;
    }

    public boolean hasNoPaymentServices() {
        return mResponse.getPaymentList().size() == 0;
    }
}
