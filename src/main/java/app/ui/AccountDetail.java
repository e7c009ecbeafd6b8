package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

/** The customer's fixed deposits. */
public class AccountDetail {
    private List<PreFixedDeposit> items;
    private List<FixedDepositBean> fixedDeposits;

    public List<PreFixedDeposit> getItems() {
        return items;
    }

    public void setItems(List<PreFixedDeposit> items) {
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
