package app.ui;

// The two looks of an AccountSpinner (attr selectHintStyle).
public enum SpinnerStyle {
    DEFAULT,
    ACTIVE
}
