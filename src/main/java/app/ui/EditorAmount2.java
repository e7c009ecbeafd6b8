package app.ui;

// Whether an AmountEditor takes input (only while the currencies of the two accounts match).
public enum EditorAmount2 {
    FOCUSABLE_CURRENCY,
    UNFOCUSABLE
}
