/*
 * Contract a fixed-deposit presenter drives: a text message, a numeric status, and the deposit
 * with its payment-account data and three boolean flags.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public interface FixedDepositView3 {
    void showMessage(String message);

    void showStatus(int number);

    void showFixedDeposit(PreFixedDeposit fixedDeposit,
                          FixedData paymentAccList,
                          boolean phoneRequestSuccess,
                          boolean phoneRequestFailed,
                          boolean cancelAll);

}
