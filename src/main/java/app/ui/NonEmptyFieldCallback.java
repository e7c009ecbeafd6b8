/*
 * Shows the view model's button layout only while the observed string field holds a non-empty
 * value, and re-checks on every property change.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

class NonEmptyFieldCallback extends Observable.OnPropertyChangedCallback{

    final TransferResultViewModel2 viewModel;

    NonEmptyFieldCallback(TransferResultViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The sender must be an ObservableField<String>; any other Observable throws
        // ClassCastException here, and a null value throws at the equals call.
        ObservableField<String> observableField = (ObservableField<String>) sender;
        String field = observableField.get();
        boolean isNonFieldEmpty = !field.equals("");

        viewModel.setShowButtonLayout(isNonFieldEmpty);
    }
}
