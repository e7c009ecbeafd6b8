/*
 * Maps TransactionContent ordinals to switch case numbers: DEPOSIT gives 1, WITHDRAWAL gives 2,
 * and any other constant keeps 0. Each assignment is guarded by NoSuchFieldError, so a missing
 * constant just leaves its slot 0.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.statement.data.TransactionContent;

class TransactionContentSwitchMap2 {
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$statement$data$TransactionContent = new int[TransactionContent.values().length];

    static {
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$statement$data$TransactionContent[TransactionContent.DEPOSIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$statement$data$TransactionContent[TransactionContent.WITHDRAWAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
