/*
 * RxJava observer that acts on each pair of a default Bakong account and a dialog. It shows the
 * host's progress bar, then asks the host's presenter to fetch an exchange rate for the pair's KHR
 * and USD accounts. It passes an AlertErrorCallback built from this observer and the same pair.
 */
package app.ui;

import android.app.AlertDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import kh.com.ucb.ebank.mobilebanking.fundsTransfer.bakongtransfer.data.GetCustomerBakongInfoResponse;

import kotlin.Pair;

class BakongAccountObserver3 implements Observer<Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog>> {
    final BakongInfoCallback3 outer;

    BakongAccountObserver3(final BakongInfoCallback3 outer) {
        this.outer = outer;
    }
    /**
     * Subscription, error and completion are ignored; only onNext does any work.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Pair<GetCustomerBakongInfoResponse.DefaultAccount, AlertDialog> defaultAccountAlertDialogPair) {
        this.outer.host.showProgressbar();
        // A null KHR or USD account is passed as an empty string, so fetchExchangeRate never
        // receives null for either account.
        HomeActivity.getPresenter(this.outer.host).fetchExchangeRate(defaultAccountAlertDialogPair.getFirst().getKhrAccount() != null ? defaultAccountAlertDialogPair.getFirst().getKhrAccount() : "",
                defaultAccountAlertDialogPair.getFirst().getUsdAccount() != null ? defaultAccountAlertDialogPair.getFirst().getUsdAccount() : "",
                new AlertErrorCallback(this, defaultAccountAlertDialogPair));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
