package app.ui;

import java.util.List;

/** The customer's fixed deposits. */
public class AccountDetail {
    private List<AccountListItem> items;
    private List<FixedDepositBean> fixedDeposits;

    public List<AccountListItem> getItems() {
        return items;
    }

    public void setItems(List<AccountListItem> items) {
        this.items = items;
    }

    public List<FixedDepositBean> getFixedDeposits() {
        return fixedDeposits;
    }

    // the same list, under the name the fixed-deposit list reads
    public List<FixedDepositBean> getDeposits() {
        return fixedDeposits;
    }

    public void setFixedDeposits(List<FixedDepositBean> fixedDeposits) {
        this.fixedDeposits = fixedDeposits;
    }
}
