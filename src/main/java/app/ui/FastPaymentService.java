/*
 * Declares the fast payment request, which takes an access token and verification info and emits a
 * string result.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

public interface FastPaymentService extends ApiService3 {
    Observable<String> requestFastPayment(String accessToken, FastPaymentData fastPaymentData, VerifyInfo verifyInfo) throws Exception;
}
