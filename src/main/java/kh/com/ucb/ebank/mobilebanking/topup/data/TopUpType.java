package kh.com.ucb.ebank.mobilebanking.topup.data;

/** Which screen the top-up activity opens. */
public enum TopUpType {
    TOP_UP_INFO
}
