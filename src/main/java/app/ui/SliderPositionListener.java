/*
 * Forwards each selected position to the bank picker's view model as the selected bank index.
 */
package app.ui;

class SliderPositionListener implements SelectionListener3 {
    final BankPickerFragment owner;

    SliderPositionListener(final BankPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSelectionChanged(int position) {
        owner.viewModel.selectedBankIndex.setValue(position);
    }
}
