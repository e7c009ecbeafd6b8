/*
 * Click handler for one adapter row that makes the row at its captured position the adapter's
 * selection.
 */
package app.ui;

import android.view.View;

class AdapterClickListener implements View.OnClickListener {

    final SelectableStringAdapter adapter;

    final MerchantItemViewHolder holder;

    final int position;

    AdapterClickListener(SelectableStringAdapter selectableStringAdapter, MerchantItemViewHolder merchantItemViewHolder, int i) {
        this.adapter = selectableStringAdapter;
        this.holder = merchantItemViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        // A click on the row that is already selected returns early. Otherwise the new position is
        // stored and every row from 0 to getItemCount is rebound, so both the old and the new
        // selection redraw.
        if (this.holder.isSelectedItem()) {
            return;
        }
        this.adapter.setSelectedPosition(this.position);
        SelectableStringAdapter selectableStringAdapter = this.adapter;
        selectableStringAdapter.notifyItemRangeChanged(0, selectableStringAdapter.getItemCount());
    }
}
