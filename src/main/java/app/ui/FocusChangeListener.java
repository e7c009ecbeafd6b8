/*
 * Focus listener for an amount field: losing focus first runs checkBalance, then every focus
 * change calls onAmountFocusChanged and refreshSelection on the owner's viewModel cast to
 * TransferViewModel8.
 */
package app.ui;

import android.view.View;

class FocusChangeListener implements View.OnFocusChangeListener {
    final ListSelectionFragment owner;

    FocusChangeListener(final ListSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ((TransferViewModel8) owner.viewModel).checkBalance();
        }
        ((TransferViewModel8) owner.viewModel).onAmountFocusChanged(hasFocus);
        ((TransferViewModel8) owner.viewModel).refreshSelection();
    }
}
