package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.fixed.data.PreFixedDeposit;

/** The customer's fixed deposits. */
public class AccountDetail {
    private List<PreFixedDeposit> items;

    public List<PreFixedDeposit> getItems() {
        return items;
    }

    public void setItems(List<PreFixedDeposit> items) {
        this.items = items;
    }
}
