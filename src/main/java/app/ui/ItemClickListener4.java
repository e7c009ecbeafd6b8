/*
 * Click handler for one row of the fixed-deposit rate adapter. After two check calls, it selects
 * the row only if it is not already selected, then redraws every row so the previously selected
 * one also updates.
 */
package app.ui;

import android.view.View;

class ItemClickListener4 implements View.OnClickListener {
    final FixedDepositRateAdapter owner;
    final MerchantItemViewHolder holder;
    final int position;

    ItemClickListener4(final FixedDepositRateAdapter owner, final MerchantItemViewHolder holder, final int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if (!holder.isSelectedItem()) {
                owner.setSelectedPosition(position);
                // Refreshing from 0 to the item count covers the old selection's position, which
                // this listener does not know.
                owner.notifyItemRangeChanged(0, owner.getItemCount());
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables from the check calls escape onClick, which declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
