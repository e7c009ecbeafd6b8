/*
 * Writes each selection-changed position into selectedAccountIndex on the view model of the owning
 * FastPaymentTransferFragment.
 */
package app.ui;

 class PositionSelectListener implements SelectionListener3{

    final FastPaymentTransferFragment owner;

    PositionSelectListener(final FastPaymentTransferFragment owner){
        this.owner=owner;
    }


    @Override
    public void onSelectionChanged(int position) {
        owner.viewModel.selectedAccountIndex.set(position);
    }
}
