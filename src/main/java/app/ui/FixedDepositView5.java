/*
 * Display callbacks for the fixed-deposit screens: the deposit list, a pre-deposit summary with
 * its FixedData, the deposit detail, a release amount and a FixedWarningType error, plus whatever
 * Refreshable4 declares.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreReleaseAmount;

public interface FixedDepositView5 extends Refreshable4 {

    void showFixedDeposits(List<FixedDepositBean> fixedDepositBeanList);

    void showPreFixedDeposit(PreFixedDeposit preFixedDeposit, FixedData fixedData, boolean bonus,
                             boolean isSeeRelease);

    void showFixedDepositDetail(PreFixedDeposit preFixedDeposit, FixedData fixedData, boolean bonus);

    void showReleaseAmount(FixedData fixedData, PreReleaseAmount preReleaseAmount);

    void showError(FixedWarningType fixedWarningType);
}
