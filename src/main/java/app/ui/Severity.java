package app.ui;

/**
 * How grave an {@link AppIntegrity} finding is. AppIntegrity reads its constants by field names decoded from "" (none
 * here), so the tree names no constant.
 */
public enum Severity {
}
