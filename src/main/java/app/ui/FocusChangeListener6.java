/*
 * When a field loses focus, starts the merchant view model's validation; gaining focus does
 * nothing.
 */
package app.ui;

import android.view.View;

class FocusChangeListener6 implements android.view.View.OnFocusChangeListener {
    final MerchantInfoFragment owner;

    FocusChangeListener6(final MerchantInfoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (!hasFocus) {
            this.owner.viewModel.beginValidation();
        }
    }
}
