/*
 * View contract for the fixed-deposit screens. Callers drive loading, account list, deposit
 * detail, pre-confirmation, success and several error states through it, and it also inherits
 * Refreshable4.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.data.FixedData;
import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

public interface FixedDepositView4 extends Refreshable4 {

    void showLoading();

    void hideLoading();

    /**
     * Declares reflection exceptions, so callers must handle or rethrow them.
     */
    void navigateToStep(int step) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showEmptyState();

    void showAccounts(List<DepositListItem> accounts);

    void showFixedDepositDetail(PreFixedDeposit depositList, FixedData fixedData, boolean makeList);

    void showError(FixedWarningType fixedWarningType);

    void showSuccess();

    void showPreConfirm(PreFixedDeposit preFixedDeposit);

    void removeItemAt(int position);

    void showTimeoutError();

    void showLoadError();
}
