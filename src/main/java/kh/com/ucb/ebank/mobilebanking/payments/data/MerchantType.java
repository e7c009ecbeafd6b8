package kh.com.ucb.ebank.mobilebanking.payments.data;

/** Which screen the merchant activity opens. */
public enum MerchantType {
    MERCHANT_INFO
}
