/*
 * Callback that receives fast payment data together with its verification info so the payment can
 * be submitted.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

interface FastPaymentCallback
{
	public void submitFastPayment(final FastPaymentData data, final VerifyInfo verifyInfo);
}
