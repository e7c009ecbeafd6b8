/*
 * Navigation callback with one method that moves to the my-QR-code fragment.
 */
package app.ui;

public interface QrCodeNavigator {

    void gotoMyQRcodeFragment();
}
