/*
 * Maps BaseType ordinals to switch case numbers: TransferToUCBAccount gives 1,
 * RealTimeLocalTransfer gives 2, and any other constant keeps 0.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseType;

class BaseTypeSwitchMap {
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$BaseType = new int[BaseType.values().length];

    static {
        // Catching NoSuchFieldError lets a missing constant leave its slot 0 instead of failing
        // class initialisation.
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$BaseType[BaseType.TransferToUCBAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$BaseType[BaseType.RealTimeLocalTransfer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
