/*
 * Forwards transfer-result callbacks to a HomeActivity, choosing where dismissal leads by whether
 * the application is active and filtering activity results by request code.
 */
package app.ui;

import android.content.Intent;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.TransferToBakongQRCodeData;

class TransferCallbackBridge implements TransferResultCallback5 {
    final HomeActivity owner;

    TransferCallbackBridge(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }

    @Override
    public void onRetry() {
        this.owner.showRetry();
    }

    @Override
    public void onQrCodeGenerated(TransferToBakongQRCodeData transferToBakongQRCodeData) {
        this.owner.showQrCode(transferToBakongQRCodeData);
    }

    @Override
    public void onDismiss() {
        // An active application returns to the main home; otherwise the login screen opens through
        // FragmentHostActivity.
        if (MainApplication.active) {
            this.owner.openMainHome();
        } else {
            FragmentHostActivity.Companion.start(this.owner, DialogMessages.LOGIN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 102 refreshes the view, 1000 is consumed with no action, and any other code goes
        // to owner.superOnActivityResult.
        if (requestCode != 102) {
            if (requestCode != 1000) {
                this.owner.superOnActivityResult(requestCode, resultCode, data);
                return;
            }
            return;
        }
        this.owner.refreshView();
    }
}
