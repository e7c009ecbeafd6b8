package app.ui;

class PositionSelectListener implements SelectionListener {
    final ListSelectionFragment owner;

    PositionSelectListener(final ListSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        if (position >= 0) {
            ((AccountSelectionViewModel) owner.viewModel).accountPosition.setValue(position);
            ((AccountSelectionViewModel) owner.viewModel).refreshSelection();
        }
    }
}
