/*
 * Once registered as a property callback, it mirrors owner.isProcessing onto the owner's
 * navigator, showing the progress bar while it is true and hiding it otherwise. It ignores sender
 * and propertyId.
 */
package app.ui;

import androidx.databinding.Observable;

class ProgressVisibilityCallback2 extends Observable.OnPropertyChangedCallback {

    final TopUpViewModel2 owner;

    ProgressVisibilityCallback2(TopUpViewModel2 topUpViewModel) {
        this.owner = topUpViewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if(owner.isProcessing.get()) {
            TopUpViewModel2.getNavigator(owner).showProgressbar();
        }else {
            TopUpViewModel2.getNavigator(owner).hideProgressbar();
        }
    }
}
