package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

/** The customer's accounts as the app keeps them, and whether the list has expired. */
public class AccountListResponse {
    private List<GetAllAccountResponse.AccountBean> accountList;
    private boolean expired;

    public List<GetAllAccountResponse.AccountBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<GetAllAccountResponse.AccountBean> accountList) {
        this.accountList = accountList;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
