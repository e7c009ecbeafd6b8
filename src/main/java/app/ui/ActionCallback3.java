/*
 * Callback that hands a ConfirmationInfo to onAction and inherits its error callbacks from
 * ErrorCallback2.
 */
package app.ui;

public interface ActionCallback3 extends ErrorCallback2 {
    void onAction(ConfirmationInfo confirmationInfo);
}
