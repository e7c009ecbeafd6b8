/*
 * When the field loses focus, it validates the remark and then refreshes the selection on the
 * fragment's view model, which must be a TransferViewModel8.
 */
package app.ui;

import android.view.View;

class FocusValidator implements View.OnFocusChangeListener {

    final ListSelectionFragment outer;

    FocusValidator(final ListSelectionFragment outer) {
        this.outer = outer;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ((TransferViewModel8) this.outer.viewModel).validateRemark();
            ((TransferViewModel8) this.outer.viewModel).refreshSelection();
        }
    }
}
