/*
 * Property-change callback. On each change it is notified of, it reads MainHomeViewModel's
 * mainHomeFlag and calls the navigator's onFlagSet when the flag is true, otherwise onFlagCleared.
 */
package app.ui;

import androidx.databinding.Observable;

class VisibilityCallback3 extends Observable.OnPropertyChangedCallback {
    final MainHomeViewModel owner;

    VisibilityCallback3(final MainHomeViewModel viewModel) {
        super();
        this.owner = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if(this.owner.mainHomeFlag.get().booleanValue()) {
            this.owner.navigator.onFlagSet();
        }
        else {
            this.owner.navigator.onFlagCleared();
        }
    }
}
