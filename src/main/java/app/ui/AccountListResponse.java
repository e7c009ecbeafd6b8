package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

/** The customer's accounts as the app keeps them, and whether the list has expired. */
public class AccountListResponse {
    private List<GetAllAccountResponse.AccountBean> accountList;
    private boolean expired;
    private boolean success;
    private boolean loading;
    private GetAllAccountResponse.MoneyBean accountInfo;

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

    /** Whether the last request for the accounts succeeded. */
    public boolean isSuccess() {
        return success;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The balance of the main account. */
    public GetAllAccountResponse.MoneyBean getAccountInfo() {
        return accountInfo;
    }
}
