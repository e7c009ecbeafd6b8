package kh.com.ucb.ebank.mobilebanking.data;

/** Why the outcome of a transaction is not known. */
public enum UnknownTransferResultType {
    TRANSFER_TIMEOUT, TRANSFER_UNKNOWN, FIXED_TRANSFER_UNKNOWN, TOP_UP_TIMEOUT, TOP_UP_UNKNOWN_FAIL
}
