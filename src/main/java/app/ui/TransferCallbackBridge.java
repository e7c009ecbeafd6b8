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
        if (MainApplication.active) {
            this.owner.openMainScreen();
        } else {
            this.owner.openSetup();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 102) {
            if (requestCode != 1000) {
                HomeActivity.access$4100(this.owner, requestCode, resultCode, data);
                return;
            }
            return;
        }
        this.owner.refreshHome();
    }
}
