/*
 * View callbacks for the QR code screens: show all codes, show one account's code detail, or show
 * an empty state.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.setting.qrcode.allqrcode.data.GetAllQRCodeType;

public interface QrCodeListView extends OnFinishedListener {

    void showQrCodes(GetAllQRCodeType data);

    void showQrCodeDetail(AccountItem2 accountItem);

    void showEmptyState();
}
