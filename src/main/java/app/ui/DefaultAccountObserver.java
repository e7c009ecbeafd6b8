/*
 * Receives pairs of a default account and an alert dialog on behalf of BakongInfoObserver2. For
 * each item it shows progress on the outer owner and asks the QR processor to set the default KHR
 * and USD accounts. It passes a DefaultAccountCallback that keeps the pair. Subscription, error
 * and completion events do nothing.
 */
package app.ui;

import android.app.AlertDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;

import kotlin.Pair;

class DefaultAccountObserver implements Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog>> {
    final BakongInfoObserver2 owner;

    DefaultAccountObserver(final BakongInfoObserver2 bakongInfoObserver) {
        this.owner = bakongInfoObserver;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog> usdKhrAccountAlertDialogPair) {
        this.owner.owner.showProgress();
        // Null account numbers are replaced by empty strings, so the processor never receives null
        // for either currency.
        QrScanActivity.getQrProcessor(this.owner.owner).selectDefaultAccount(usdKhrAccountAlertDialogPair.getFirst().getKhrAccount() != null ? usdKhrAccountAlertDialogPair.getFirst().getKhrAccount() : "", usdKhrAccountAlertDialogPair.getFirst().getUsdAccount() != null ? usdKhrAccountAlertDialogPair.getFirst().getUsdAccount() : "", new DefaultAccountCallback(this, usdKhrAccountAlertDialogPair));
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
