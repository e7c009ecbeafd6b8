/*
 * Passes each selected position straight to selectPosition on the credit card payment view model.
 */
package app.ui;

class SelectionForwarder implements SelectionListener3 {

    final CreditCardPaymentFragment owner;

    SelectionForwarder(final CreditCardPaymentFragment o) {
        owner = o;
    }

    @Override
    public void onSelectionChanged(int position) {
        CreditCardPaymentFragment.getViewModel(owner).selectPosition(position);
    }
}
