package kh.com.ucb.ebank.mobilebanking.data;

/** Which failure screen a failed transaction shows. */
public enum FailTransferType {
    DEFAULT, TOP_UP, CREATE_E_COLLECT
}
