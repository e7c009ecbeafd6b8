/*
 * Callback tied to one list position: on any result, it asks the fragment's listener to show the
 * status for that stored position.
 */
package app.ui;

class FixedDepositClickListener implements FixedDepositCallback {
    final FixedDepositFragment owner;
    final int position;

    FixedDepositClickListener(final FixedDepositFragment fragment, int position) {
        this.owner = fragment;
        this.position = position;
    }

    @Override
    public void onResult(AccountDetail item) {
        // The item argument is not read; only the position captured at construction is used.
        FixedDepositFragment.getListener(owner).showStatus(position);
    }
}
