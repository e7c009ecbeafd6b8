/*
 * Turns a selection in the credit-card bill fragment into a bill reload: the view model splits the
 * item at the chosen position into a pair, and its first and second parts are passed to
 * loadBillsByMonth.
 */
package app.ui;

class PositionClickListener implements SelectionListener3 {
    final CreditCardBillFragment host;
    PositionClickListener(final CreditCardBillFragment host){
        this.host = host;
    }
    @Override
    public void onSelectionChanged(int position) {
        // splitItemAt is called twice for the same position, once for each half of the pair.
        host.loadBillsByMonth(host.viewModel.splitItemAt(position).first, host.viewModel.splitItemAt(position).second);
    }
}
