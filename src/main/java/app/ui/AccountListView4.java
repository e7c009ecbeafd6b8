/*
 * Contract for a view that shows accounts: it receives errors, loading and refreshing flags, an
 * amount-changed flag, and one showAccounts call with balance, avatar, favorites and credit
 * accounts.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

public interface AccountListView4 {
    void showError(String msg);
    /**
     * Declares reflection exceptions, so callers must catch or propagate them.
     */
    void callNative() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void setLoading(boolean loading);
    void showAccounts(Integer totalBalance, String avatarUrl, List<FavoriteAccountBean> accounts,
                      List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> creditAccounts);
    void setRefreshing(boolean loading);
    void onAmountChanged(Boolean changed);
}
