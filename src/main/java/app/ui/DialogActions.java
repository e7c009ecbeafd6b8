/*
 * Callbacks for fingerprint success, error, lockout with a frequency flag, and cancel.
 */
package app.ui;

public interface DialogActions {

    void onFingerprintSucceeded();

    void onFingerprintError();

    void onFingerprintLocked(boolean isFrequent);

    void onCancel();
}
