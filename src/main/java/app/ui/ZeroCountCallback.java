/*
 * On each change of the observed ObservableField<Integer>, sets the owner's checked flag to true
 * when the value is zero or below and false otherwise.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

class ZeroCountCallback extends Observable.OnPropertyChangedCallback {
    final CardFeatureItemViewModel owner;
    ZeroCountCallback(final CardFeatureItemViewModel outer) { owner = outer; }
    @Override
    public void onPropertyChanged(Observable observable, int i) {
        ObservableField<Integer> num = (ObservableField) observable;
        // A null value would fail while unboxing for the comparison.
        owner.checked.set(num.get() <= 0);
    }
}
