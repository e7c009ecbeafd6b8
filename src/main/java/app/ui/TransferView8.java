/*
 * Callbacks for a screen that either shows a filtered account response or reports a failure that
 * carries no details.
 */
package app.ui;

public interface TransferView8 extends ErrorCallback2 {
    void showResult(FilterAccountResponse data);
    void showError();
}
