/*
 * Single-method callback interface: implementers receive a no-argument popupTimeoutAlert call.
 */
package app.ui;

public interface PopupTimeoutListener {
    void popupTimeoutAlert();
}
