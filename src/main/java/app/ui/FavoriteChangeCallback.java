/*
 * On any observed property change, refreshes the balance checker's balance text, confirm-button
 * state and exchange-rate hint, in that order.
 */
package app.ui;

import androidx.databinding.Observable;

class FavoriteChangeCallback extends Observable.OnPropertyChangedCallback {
    final BalanceChecker balanceChecker;

    FavoriteChangeCallback(BalanceChecker balanceChecker) {
        this.balanceChecker = balanceChecker;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public void onPropertyChanged(Observable sender, int propertyId) {
        BalanceChecker.refreshBalanceText(this.balanceChecker, true);
        this.balanceChecker.updateConfirmEnabled();
        this.balanceChecker.updateExchangeRateHint();
        // Updates the selected currency only when the current currency is one that the transfer
        // view model lists; otherwise the previous selection stays.
        if (BalanceChecker.getUcbTransferViewModel(this.balanceChecker).currencies.contains(this.balanceChecker.currency.get())) {
            this.balanceChecker.selectedCurrency.set(this.balanceChecker.currency.get());
        }
    }
}
