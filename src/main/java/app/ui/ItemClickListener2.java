/*
 * Handles a click on a list row: after two housekeeping calls, a row that is not already selected
 * becomes the adapter's selected position and every item is refreshed.
 */
package app.ui;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final TextListAdapter2 adapter;
    final MerchantItemViewHolder holder;
    final int position;

    ItemClickListener2(final TextListAdapter2 this$0, final MerchantItemViewHolder val$normalListItemHolder, final int val$position) {
        this.adapter = this$0;
        this.holder = val$normalListItemHolder;
        this.position = val$position;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // Clicking the selected row changes nothing and triggers no rebind.
            if (!holder.isSelectedItem()) {
                adapter.setSelectedPosition(position);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets any Throwable escape onClick unwrapped, since onClick cannot declare checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
