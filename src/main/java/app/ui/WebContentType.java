package app.ui;

/** The public information pages that the login screen opens. */
public enum WebContentType {
    CONTACT_US,
    BRANCH_LOCATOR,
    EXCHANGE_RATE
}
