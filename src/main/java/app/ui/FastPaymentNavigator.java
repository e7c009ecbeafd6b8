/*
 * Screen callbacks for opening fast-payment confirmation and flagging an API call in progress.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentData;

public interface FastPaymentNavigator extends Refreshable4 {
  void goToFastPaymentConfirmFragment(FastPaymentData fastPaymentData);
  void setIsCallingAPI(boolean b);
}
