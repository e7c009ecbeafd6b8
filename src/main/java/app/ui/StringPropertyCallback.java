package app.ui;

import androidx.databinding.Observable;

/**
 * Mirrors changes of the limit field into the message field as text.
 */
class StringPropertyCallback extends Observable.OnPropertyChangedCallback {
    final CounterViewModel outer;

    StringPropertyCallback(final CounterViewModel outer) {
        this.outer = outer;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        String limitValue = String.valueOf(outer.limit.get());
        outer.message.set(limitValue);
    }
}
