/*
 * Forwards every focus gain and loss on the amount field to the fragment's view model.
 */
package app.ui;

import android.view.View;

class FocusChangeListener4 implements View.OnFocusChangeListener {
    final FastPaymentTransferFragment value;
    FocusChangeListener4(final FastPaymentTransferFragment object) {
        this.value = object;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        value.viewModel.onAmountFocusChanged(hasFocus);
    }
}
