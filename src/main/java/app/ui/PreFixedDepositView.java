/*
 * View contract for a fixed-deposit screen. It shows deposit details, opens detail screens,
 * confirms through a callback, shows progress and reports submit results per action type.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public interface PreFixedDepositView extends BaseView2 {

    String getAccountTitle(int res);
    void openDetailScreen(final int screen) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void showDepositDetails(final PreFixedDeposit deposit);
    void showConfirmDialog(final String msg, final ResultCallback21 callback);
    void showProgress();
    void updateSubmitState(final FixedActionType action, final boolean result);
}
