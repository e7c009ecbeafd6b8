package app.ui;

/**
 * The merchant payment repository that a hidden factory creates; its methods are called by
 * reflection on decoded names only, so it declares none (written from its callers).
 */
public interface ConfirmModel {
}
