/*
 * On any property change of the observed object, whatever the property id, shows the progress bar
 * if the owner's visible flag is set and hides it otherwise.
 */
package app.ui;

import androidx.databinding.Observable;

class ProgressVisibilityCallback extends Observable.OnPropertyChangedCallback {
        final IconViewModel owner;

        ProgressVisibilityCallback(final IconViewModel owner) {
            this.owner = owner;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (owner.visible.get()) {
                owner.navigator.showProgressbar();
            } else {
                owner.navigator.hideProgressbar();
            }
        }
    }
