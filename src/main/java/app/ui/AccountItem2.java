package app.ui;

import android.graphics.Bitmap;

/**
 * One QR code of the customer's accounts as the QR pager shows it (QrCodePagerAdapter2): the masked
 * account and the QR picture made for it (QrCodeBitmapMapper2).
 */
public class AccountItem2 {
    private final String accountText;
    private final Bitmap qrCodeBitmap;

    public AccountItem2(String accountText, Bitmap qrCodeBitmap) {
        this.accountText = accountText;
        this.qrCodeBitmap = qrCodeBitmap;
    }

    public String getAccountText() {
        return accountText;
    }

    public Bitmap getQrCodeBitmap() {
        return qrCodeBitmap;
    }
}
