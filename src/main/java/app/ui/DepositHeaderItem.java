package app.ui;

// The last deposit row of a date group (drawn with the group's footer).
public class DepositHeaderItem extends DepositItemBase {
    public DepositHeaderItem(FixedDepositBean deposit) {
        super(deposit);
    }
}
