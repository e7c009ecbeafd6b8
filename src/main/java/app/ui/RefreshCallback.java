package app.ui;

import androidx.databinding.Observable;

/**
 * Property-change callback that calls showLoading on the credit card view model whenever any
 * observed property changes.
 */
class RefreshCallback extends Observable.OnPropertyChangedCallback {
        final CreditCardViewModel2 viewModel;

    RefreshCallback(final CreditCardViewModel2 viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            viewModel.showLoading();
        }
    }
