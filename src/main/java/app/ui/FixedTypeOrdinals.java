/*
 * Builds a lookup from FixedType ordinals to small case numbers 1 to 3, for switching on
 * FixedType.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FixedType;

class FixedTypeOrdinals {
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FixedType = new int[FixedType.values().length];

    static {
        // Each entry is set in its own try so that a missing enum constant (NoSuchFieldError)
        // leaves only its slot at 0. Constants not listed also stay 0.
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FixedType[FixedType.Copy_Fixed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FixedType[FixedType.New_Fixed_Confirm.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FixedType[FixedType.Withdraw_Fixed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
