package kh.com.ucb.ebank.mobilebanking.data;

/** Which fixed-deposit screen the fixed-deposit activity opens. */
public enum FixedType {
    Copy_Fixed, New_Fixed_Confirm, Withdraw_Fixed
}
