/*
 * Property-change callback that sets the view model's mainAccountSelected flag to true on any
 * change, whatever the sender or propertyId.
 */
package app.ui;

import androidx.databinding.Observable;

class DirtyFlagCallback extends Observable.OnPropertyChangedCallback {
        final StatementFilterViewModel2 viewModel;

    DirtyFlagCallback(final StatementFilterViewModel2 viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            viewModel.mainAccountSelected.set(true);
        }
    }
