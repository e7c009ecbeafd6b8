/*
 * Copies each selection position into the shared view model's selected agreement index, without
 * any range check.
 */
package app.ui;

class SelectionListenerBridge implements SelectionListener3 {

    final FastPaymentTransferFragment owner;
    SelectionListenerBridge(final FastPaymentTransferFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onSelectionChanged(int pos) {
        owner.sharedViewModel.selectedAgreementIndex.set(pos);
    }
}
