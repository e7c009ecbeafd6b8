package kh.com.ucb.ebank.mobilebanking.data;

/**
 * A transaction whose outcome is not known, and why.
 */
public class UnknownTransferResult extends BaseTransferResult {

    private UnknownTransferResultType unknownTransferResultType;

    public UnknownTransferResult(UnknownTransferResultType unknownTransferResultType) {
        this.unknownTransferResultType = unknownTransferResultType;
    }

    public UnknownTransferResultType getUnknownTransferResultType() {
        return unknownTransferResultType;
    }
}
