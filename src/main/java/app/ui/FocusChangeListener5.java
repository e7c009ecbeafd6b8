/*
 * When the input loses focus, validates the account input and then refreshes the selection in the
 * fragment's TransferViewModel8.
 */
package app.ui;

import android.view.View;

class FocusChangeListener5 implements View.OnFocusChangeListener {

    final ListSelectionFragment owner;

    FocusChangeListener5(ListSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing.
        if (!hasFocus) {
            ((TransferViewModel8) owner.viewModel).validateAccountInput();
            ((TransferViewModel8) owner.viewModel).refreshSelection();
        }
    }
}
