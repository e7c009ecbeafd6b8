/*
 * Lookup table from MerchantType ordinal to a switch case number: MERCHANT_INFO maps to 1 and
 * every other constant stays 0.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.payments.data.MerchantType;

class MerchantTypeSwitchMap {
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$payments$data$MerchantType = new int[MerchantType.values().length];

    static {
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$payments$data$MerchantType[MerchantType.MERCHANT_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; leave it unmapped.
        }
    }
}
