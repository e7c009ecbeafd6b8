package app.ui;

// The warnings of the fixed-deposit screens: opening is not possible, or no open times are left.
public enum FixedWarningType {
    OPEN,
    REMAIN_TIMES
}
