package app.ui;

import androidx.databinding.Observable;

/**
 * On any observed property change, whatever the property id, it refreshes the owner's
 * confirm-enabled state and exchange-rate hint.
 */
class ViewModelPropertyListener extends Observable.OnPropertyChangedCallback {
    final BalanceChecker owner;

    ViewModelPropertyListener(final BalanceChecker balanceChecker) {
        owner = balanceChecker;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        owner.updateConfirmEnabled();
        owner.updateExchangeRateHint();
    }
}
