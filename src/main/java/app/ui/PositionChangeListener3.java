/*
 * Stores each selected position in the fragment view model's selectedIndex, then asks the fragment
 * to update its result.
 */
package app.ui;

class PositionChangeListener3 implements SelectionListener3 {
    final TransferFragment6 outer;

    PositionChangeListener3(final TransferFragment6 outer) {
        this.outer = outer;
    }

    @Override
    public void onSelectionChanged(int position) {
        outer.viewModel.selectedIndex.setValue(position);
        outer.notifyResultChanged();

    }
}
