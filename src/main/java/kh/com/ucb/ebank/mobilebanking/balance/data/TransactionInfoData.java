package kh.com.ucb.ebank.mobilebanking.balance.data;

import java.io.Serializable;
import java.util.List;

/**
 * The account and transactions that the home page shows.
 */
public class TransactionInfoData implements Serializable {

    private int mainAccountPosition;
    private String currency = "";
    private String accountId = "";
    private List<GetAllAccountStatementResponse.TransactionBean> transactionBeans;

    public int getMainAccountPosition() {
        return mainAccountPosition;
    }

    public void setMainAccountPosition(int mainAccountPosition) {
        this.mainAccountPosition = mainAccountPosition;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<GetAllAccountStatementResponse.TransactionBean> getTransactionBeans() {
        return transactionBeans;
    }

    public void setTransactionBeans(List<GetAllAccountStatementResponse.TransactionBean> transactionBeans) {
        this.transactionBeans = transactionBeans;
    }
}
