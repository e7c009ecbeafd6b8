/*
 * Maps each CurrencyEnumType ordinal to a case number, USD to 1 and KHR to 2, for use in a switch;
 * entries for any other constants stay 0.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.transfer.data.CurrencyEnumType;

class CurrencySwitchMap {
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$transfer$data$CurrencyEnumType = new int[CurrencyEnumType.values().length];

    static {
        // Catching NoSuchFieldError lets the table still load when a constant is missing from the
        // enum at runtime; that entry then stays 0.
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$transfer$data$CurrencyEnumType[CurrencyEnumType.USD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$transfer$data$CurrencyEnumType[CurrencyEnumType.KHR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
