package app.ui;

/**
 * The name of a detail of an {@link AppIntegrity} finding. AppIntegrity reads its constants by field names decoded from "" (none
 * here), so the tree names no constant.
 */
public enum DetailKey {
}
