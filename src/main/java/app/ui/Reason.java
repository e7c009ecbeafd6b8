package app.ui;

/**
 * What an {@link AppIntegrity} finding is about. AppIntegrity reads its constants by field names decoded from "" (none
 * here), so the tree names no constant.
 */
public enum Reason {
}
