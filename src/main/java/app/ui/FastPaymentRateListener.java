/*
 * Callback that adds receipt of fast payment data to OnFinishedListener.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

public interface FastPaymentRateListener extends OnFinishedListener {
    void getFastPaymentChargeAndExchangeRate(FastPaymentData fastPaymentData);
}
