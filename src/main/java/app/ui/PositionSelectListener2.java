package app.ui;

class PositionSelectListener2 implements SelectionListener3 {
    final ListSelectionFragment owner;

    PositionSelectListener2(final ListSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        if (position >= 0) {
            ((TransferViewModel8) owner.viewModel).accountPosition.setValue(position);
            ((TransferViewModel8) owner.viewModel).refreshSelection();
        }
    }
}
