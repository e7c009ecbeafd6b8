package app.ui;

class SliderPositionListener implements SelectionListener3 {
    final SliderOwner owner;

    SliderPositionListener(final SliderOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        owner.viewModel.selectedBankIndex.setValue(position);
    }
}
