/*
 * Callbacks for a QR scan screen: show scanned info, show an error code, or hide the scanner.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.room.QRcodeInfo;

public interface QrCodeView extends OnFinishedListener {

    void showQrCodeInfo(QRcodeInfo qRcodeInfo);

    void showErrorCode(int errorCode);

    void hideQrScanner();
}
