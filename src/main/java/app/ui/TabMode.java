package app.ui;

/** View state of the credit card screen's tabs (written from its callers). */
public enum TabMode {
    EMPTY,
    LOADED,
    FIRST,
    SECOND
}
