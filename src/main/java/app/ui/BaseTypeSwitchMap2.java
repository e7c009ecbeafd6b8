/*
 * Gives BaseType constants small case numbers for switch statements. The array starts all 0, and
 * the static block sets two entries to 1 and 2.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.BaseType;

class BaseTypeSwitchMap2 {
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$BaseType = new int[BaseType.values().length];
static {
    // Each store has its own try, so a constant missing at run time leaves its slot at 0 instead
    // of failing class setup.
    try {
        app.ui.BaseTypeSwitchMap2.$SwitchMap$kh$com$ucb$ebank$mobilebanking$data$BaseType[BaseType.TransferToUCBAccount.ordinal()] = 1;
    } catch (java.lang.NoSuchFieldError ignoredNoSuchFieldError) {
        // ignore
    }
    try {
        app.ui.BaseTypeSwitchMap2.$SwitchMap$kh$com$ucb$ebank$mobilebanking$data$BaseType[BaseType.RealTimeLocalTransfer.ordinal()] = 2;
    } catch (java.lang.NoSuchFieldError ignoredNoSuchFieldError) {
        // ignore
    }

}
}
