/*
 * Reacts to a spinner-style selection by recording the chosen index in the owning fragment's view
 * model, then asking the fragment to show that account's number and available balance.
 */
package app.ui;

import java.util.List;

class AccountSpinnerListener implements SelectionListener3 {
    final TopUpInfoFragment owner;
    final List usdAccountList;

    AccountSpinnerListener(final TopUpInfoFragment owner, final List usdAccountList) {
        this.owner = owner;
        this.usdAccountList = usdAccountList;
    }

    @Override
    public void onSelectionChanged(int position) {
        // Negative positions and re-selecting the current index are ignored, so the balance is
        // refreshed only when the selection really changes.
        if (position < 0 || position == this.owner.viewModel.selectedPosition.get())
            return;
        this.owner.viewModel.selectedPosition.set(position);
        TopUpInfoFragment.accessShowAvailableBalance(this.owner,
                ((AccountInfo2) this.usdAccountList.get(position)).getAccountNumber(),
                ((AccountInfo2) this.usdAccountList.get(position)).getAvailableBalance());
    }
}
