/*
 * Recomputes a counter view model's display state on each property change. The title becomes
 * count+1, isEnabled is true only at count 0, and isVisible is true only when count equals
 * limit-1.
 */
package app.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

class ViewModelChangeCallback extends Observable.OnPropertyChangedCallback {
    final CounterViewModel owner;

    ViewModelChangeCallback(final CounterViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ObservableField<String> titleField = owner.title;
        // A null count, or a null limit below, throws NullPointerException when unboxed.
        int value = owner.count.get().intValue();
        boolean reached = true;
        int carry = 1;
        // bitwise addition: value + 1
        while (carry != 0) {
            int sum = value ^ carry;
            carry = (value & carry) << 1;
            value = sum;
        }
        titleField.set(String.valueOf(value));
        owner.isEnabled.set(owner.count.get().intValue() == 0);
        // reached is always true, so this is just the comparison: with limit 5, only count 4 makes
        // the view visible.
        owner.isVisible.set(owner.count.get().intValue() != owner.limit.get().intValue() - 1 ? false : reached);
    }
}
