/*
 * Writes the selected position into the owner's view model, then tells the owner that its result
 * has changed.
 */
package app.ui;

class PositionForwarder implements SelectionListener3 {

    final TransferFragment2 owner;

    PositionForwarder(final TransferFragment2 o) {
        owner = o;
    }

    @Override
    public void onSelectionChanged(int position) {
        TransferViewModel7 ugh =owner.viewModel;
        ugh.selectedIndex.setValue(position);
        owner.notifyResultChanged();
    }
}
