package app.ui;

import android.graphics.Bitmap;

/**
 * Callbacks a bill screen implements for loading, a QR bitmap, errors, messages and retry.
 */
public interface CreditCardBillView extends OnFinishedListener {
    void showLoading();

    void showQrCode(Bitmap bitmap, String originalPayload, String appleWalletStartString);

    void showError(String errorMessage);
    void showMessage(String message);

    void hideLoading();

    void showRetry();
}
