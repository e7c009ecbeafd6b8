/*
 * Stores each new fee position in selectedFeeIndex before calling refreshSelection, so the refresh
 * sees the new index.
 */
package app.ui;

class PositionChangeListener implements SelectionListener3{
    final FeePaymentFragment outer;

    PositionChangeListener(final FeePaymentFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public void onSelectionChanged(int position) {
        outer.viewModel.selectedFeeIndex.setValue(position);
        outer.viewModel.refreshSelection();
    }
}
