/*
 * Callback extending TransferResultListener5 with a picked image Uri and a fast payment result.
 */
package app.ui;

import android.net.Uri;

import kh.com.ucb.ebank.mobilebanking.data.FastPaymentResult;

public interface FastPaymentCallback2 extends TransferResultListener5 {
    void onUriPicked(Uri imageUri);

    void onPaymentResult(FastPaymentResult result);
}
