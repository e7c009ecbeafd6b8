/*
 * Property-change callback that re-runs CreditCardViewModel2.validateForm on every observed
 * change, so the form's validity follows its fields.
 */
package app.ui;

import androidx.databinding.Observable;

class RefreshCallback3 extends Observable.OnPropertyChangedCallback {
    final CreditCardViewModel2 this$0;

    RefreshCallback3(CreditCardViewModel2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        this.this$0.validateForm();
    }
}
