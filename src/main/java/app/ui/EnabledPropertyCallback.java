/*
 * Forwards each change of isAmountChanged to the view model navigator's onAmountChanged, and skips
 * the call while the value is null.
 */
package app.ui;

import androidx.databinding.Observable;

class EnabledPropertyCallback extends Observable.OnPropertyChangedCallback {

    final TransferViewModel5 outer;

    EnabledPropertyCallback(final TransferViewModel5 outer) {
        this.outer = outer;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        if (outer.isAmountChanged.get() != null) {
            TransferViewModel5.navigatorOf(outer).onAmountChanged(outer.isAmountChanged.get());
        }
    }
}
