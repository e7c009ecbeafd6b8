package kh.com.ucb.ebank.mobilebanking.data;

/**
 * A transaction that failed: which failure screen and the title to show on it.
 */
public class FailTransferResult extends BaseTransferResult {

    private FailTransferType failTransferType;

    public FailTransferResult() {
        failTransferType = FailTransferType.DEFAULT;
    }

    public FailTransferType getFailTransferType() {
        return failTransferType;
    }

    public void setFailTransferType(FailTransferType failTransferType) {
        this.failTransferType = failTransferType;
    }
}
