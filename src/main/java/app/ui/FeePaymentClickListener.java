/*
 * Handles a click on one fee-payment row. It first calls two static checks. Then, if the row's
 * holder is not already selected, it records this row's position in the adapter and redraws every
 * item.
 */
package app.ui;

import android.view.View;

class FeePaymentClickListener implements View.OnClickListener{
    final FeePaymentAdapter adapter;
    final FeePaymentItemViewHolder holder;
    final int position;

    FeePaymentClickListener(final FeePaymentAdapter adapter, final FeePaymentItemViewHolder holder, final int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        if (!this.holder.isSelected()) {
            this.adapter.setSelectedPosition(this.position);
            // Rebinding the full range refreshes rows other than the tapped one as well.
            this.adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }
}
