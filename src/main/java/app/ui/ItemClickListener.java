/*
 * Handles a click on one adapter row. After two global checks it marks the holder as selected in
 * the adapter and refreshes that row with payload 0. It then posts a DeferredRunnable wrapping
 * this listener 150 ms later, on a Handler tied to the looper of the thread that created it.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final FixedDepositViewHolder holder;
    final int position;
    final int allPosition;
    final FixedListAdapter adapter;

    ItemClickListener(final FixedListAdapter fixedListAdapter, final FixedDepositViewHolder fixedDepositViewHolder, final int allPosition, final int position) {
        adapter = fixedListAdapter;
        holder = fixedDepositViewHolder;
        this.allPosition = allPosition;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FixedListAdapter.markSelectedFor(adapter, holder);
        // allPosition, not position, picks the row to redraw. Payload 0 requests a partial rebind
        // instead of a full one.
        adapter.notifyItemChanged(allPosition, 0);
        new Handler().postDelayed(new DeferredRunnable(this), 150);
    }
}
