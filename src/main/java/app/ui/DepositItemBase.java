package app.ui;

// A deposit row of the fixed-deposit list.
public class DepositItemBase extends DepositListItem {
    private final FixedDepositBean deposit;

    public DepositItemBase(FixedDepositBean deposit) {
        this.deposit = deposit;
    }

    public FixedDepositBean getDeposit() {
        return deposit;
    }
}
