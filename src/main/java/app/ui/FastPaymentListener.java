/*
 * Callback for a fast-payment request; a success delivers FastPaymentData, and error callbacks
 * come from ErrorCallback2.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

public interface FastPaymentListener extends ErrorCallback2{
    void onFastPaymentResult(FastPaymentData fastPaymentData);
}
