package app.ui;

/** Listener forwards the selection index to [#onAccountSelected] on the ViewModel, then refreshes the selection. */
class PositionSelectedListener implements SelectionListener3 {
    final ListSelectionFragment owner;

    PositionSelectedListener(ListSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        ((TransferViewModel8) owner.viewModel).onAccountSelected(position);
        ((TransferViewModel8) owner.viewModel).refreshSelection();
    }
}
