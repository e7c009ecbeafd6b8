/*
 * Reacts to a change in any observed property by marking the owning BalanceChecker as an MCY
 * transfer and then having it recompute its confirm state.
 */
package app.ui;

import androidx.databinding.Observable;

class PropertyChangeCallback8 extends Observable.OnPropertyChangedCallback {
    final BalanceChecker owner;

    PropertyChangeCallback8(final BalanceChecker model) {
        super();
        owner = model;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // 该方法是被观察的属性发生变化时的回调方法，propertyId 参数表示发生变化的属性标识
        owner.isMcyTransfer = true;
        owner.updateConfirmEnabled();
    }
}
