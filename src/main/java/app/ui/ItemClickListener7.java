package app.ui;

import android.view.View;

/**
 * Handles a click on a merchant row. It first runs expired tasks and an integrity report, then
 * marks this row's position as selected in the adapter and redraws every item so the previous
 * selection clears. Any throwable, checked or not, is rethrown unchanged as unchecked.
 */
class ItemClickListener7 implements View.OnClickListener {

    final InterestPaymentAdapter owner;
    final MerchantItemViewHolder holder;
    final int position;

    ItemClickListener7(final InterestPaymentAdapter owner, final MerchantItemViewHolder holder, final int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if(!holder.isSelectedItem()) {
                owner.setSelectedPosition((position));
                owner.notifyItemRangeChanged(0, owner.getItemCount());
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }

    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
