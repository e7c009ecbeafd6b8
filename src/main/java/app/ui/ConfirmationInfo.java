package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountStatementResponse;

// The answer of the account-index call (AccountIndexPresenter.notifyResult, read by JsonResponseParser):
// an account's latest transactions, which the balance page hands on to HomeActivity's account popup.
public class ConfirmationInfo extends GetAllAccountStatementResponse {

    public List<TransactionBean> getAccountDetail() {
        return getTransactionList();
    }
}
