/*
 * Lookup tables that turn the ordinals of two transfer result enums into fixed case numbers for
 * switch statements: 1 to 5 for the unknown-result types and 1 to 3 for the failure types. Each
 * entry is set in its own try block. A constant that is absent at run time then leaves its slot at
 * 0, which matches no case, and class initialization does not fail.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.data.FailTransferType;
import kh.com.ucb.ebank.mobilebanking.data.UnknownTransferResultType;

class TransferResultSwitchMap {
    /**
     * Sized from values() when the class loads, so every ordinal has a slot; constants not listed
     * stay 0.
     */
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$UnknownTransferResultType = new int[UnknownTransferResultType.values().length];
    static final int[] $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FailTransferType;

    static {
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$UnknownTransferResultType[UnknownTransferResultType.TRANSFER_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$UnknownTransferResultType[UnknownTransferResultType.TRANSFER_UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$UnknownTransferResultType[UnknownTransferResultType.FIXED_TRANSFER_UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$UnknownTransferResultType[UnknownTransferResultType.TOP_UP_TIMEOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$UnknownTransferResultType[UnknownTransferResultType.TOP_UP_UNKNOWN_FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // Created inside the static block after the first table is filled, and sized the same way.
        $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FailTransferType = new int[FailTransferType.values().length];
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FailTransferType[FailTransferType.CREATE_E_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // TOP_UP always maps to case 2, whatever its ordinal is.
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FailTransferType[FailTransferType.TOP_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$kh$com$ucb$ebank$mobilebanking$data$FailTransferType[FailTransferType.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
