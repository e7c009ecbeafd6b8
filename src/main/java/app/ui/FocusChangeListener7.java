/*
 * Pushes every focus change of the watched view into the owning credit card payment fragment's
 * view model as its focused flag.
 */
package app.ui;

import android.view.View;

class FocusChangeListener7 implements View.OnFocusChangeListener {
    final CreditCardPaymentFragment owner;
    FocusChangeListener7(final CreditCardPaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        CreditCardPaymentFragment.getViewModel(owner).setFocused(hasFocus);
    }
}
