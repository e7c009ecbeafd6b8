/*
 * Writes each selection position into the owner's view model, cast to TransferViewModel8, as
 * selectedAccountIndex.
 */
package app.ui;

class PositionChangeListener2 implements SelectionListener3 {
    final ListSelectionFragment owner;

    PositionChangeListener2(final ListSelectionFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onSelectionChanged(int position) {
        ((TransferViewModel8) this.owner.viewModel).selectedAccountIndex.setValue(position);
    }
}
