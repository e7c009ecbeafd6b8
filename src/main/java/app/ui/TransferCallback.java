/*
 * Extends CallbackBase with one method for a picked Uri and one for a TransferResult.
 */
package app.ui;

import android.net.Uri;

import kh.com.ucb.ebank.mobilebanking.data.TransferResult;

public interface TransferCallback extends CallbackBase {
    void onUriPicked(Uri result);
    void onTransferResult2(TransferResult result);
}
