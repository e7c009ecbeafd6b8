package app.ui;

/** What the funds-transfer frame (TransferFragment) keeps as its dependency; nothing reads it yet (type only). */
public interface TransferDependency {
}
