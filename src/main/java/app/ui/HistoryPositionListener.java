/*
 * Keeps the owning fragment's view model in step with a selected history row. It stores a new
 * non-negative index and then asks the view model to select from the captured list.
 */
package app.ui;

import java.util.List;

class HistoryPositionListener implements SelectionListener3 {
    final MerchantInfoFragment owner;
    final List history;

    HistoryPositionListener(final MerchantInfoFragment owner, final List history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void onSelectionChanged(int position) {
        // Negative positions, such as a cleared selection, are ignored entirely.
        if (position >= 0) {
            if (position != this.owner.viewModel.selectedHistoryIndex) {
                owner.viewModel.selectedHistoryIndex = position;
            }
            // This runs even when the index did not change, so the same selection is applied
            // again.
            this.owner.viewModel.selectHistory(history);
        }
    }
}
