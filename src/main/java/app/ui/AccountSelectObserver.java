/*
 * Tracks which account the user picks from a stream of indexes and applies the choice when the
 * stream completes. It starts from the fragment's stored index, so if no index arrives it
 * re-applies the current account. On completion it shows the account, sets the picker text and,
 * only if the index changed, resets the QR code and saves the new index.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.balance.data.GetAllAccountResponse;

class AccountSelectObserver implements Observer<Integer> {
    final QrCodeGenerateFragment outer;
    final List accountLists;
    int selectedIndex;

    AccountSelectObserver(final QrCodeGenerateFragment outer, final List accountLists) {
        this.outer = outer;
        this.accountLists = accountLists;
        selectedIndex = QrCodeGenerateFragment.getSelectedAccountIndex(outer);
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }

    @Override
    public void onNext(final Integer integer) {
        // Only the last index before completion counts; earlier ones are overwritten.
        selectedIndex = integer;
    }

    @Override
    public void onError(final Throwable e) {
    }

    @Override
    public void onComplete() {
        outer.presenter.showMessage(((GetAllAccountResponse.AccountBean) accountLists.get(selectedIndex)).getAccount());
        // An empty alias falls back to the account number, so the picker never shows blank text.
        if (((GetAllAccountResponse.AccountBean) accountLists.get(selectedIndex)).getAlias().equals("")) {
            outer.accountPicker.setText(((GetAllAccountResponse.AccountBean) accountLists.get(selectedIndex)).getAccount());
        } else {
            outer.accountPicker.setText(((GetAllAccountResponse.AccountBean) accountLists.get(selectedIndex)).getAlias());
        }
        // The QR code is reset before the index is saved, so it is only regenerated when the
        // selection actually changed.
        if (QrCodeGenerateFragment.getSelectedAccountIndex(outer) != selectedIndex) {
            outer.resetQrCode();
            QrCodeGenerateFragment.setSelectedAccountIndex(outer, selectedIndex);
        }
    }
}
