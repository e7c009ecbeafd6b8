package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

/**
 * Screen contract that receives a list of account records to display and also inherits the error
 * callbacks of ErrorCallback2.
 */
public interface AccountListView extends ErrorCallback2 {
    void showAccounts(List<GetAllAccountResponse.AccountBean> accounts);
}
