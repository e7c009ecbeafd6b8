/*
 * Callbacks a fixed deposit screen implements so a presenter can show or hide a progress bar.
 * Through it the presenter also hands over pre-release amount data and pre-fixed deposit data. The
 * pre-fixed deposit data comes with three flags saying which deposit kinds exist.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;

public interface FixedDepositView {

    void showPreReleaseAmount(FixedData data, PreReleaseAmount preReleaseAmounts);

    void showFixedDeposit(PreFixedDeposit item, FixedData data, boolean hasShariaFixedDeposit, boolean hasNormalFixedDeposit, boolean hasInvestFixedDeposit);

    void hideProgressbar();

    void showProgressbar();

}
