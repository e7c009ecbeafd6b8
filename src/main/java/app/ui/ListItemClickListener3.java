/*
 * On a click on a list row, runs the expired-task and integrity calls. Then, unless the row's
 * holder already reports itself selected, it makes the captured position the adapter's selection
 * and rebinds every item.
 */
package app.ui;

import android.view.View;

class ListItemClickListener3 implements View.OnClickListener {
    final SelectableListAdapter this$0;
    final MerchantItemViewHolder val$holder;
    final int val$position;

    ListItemClickListener3(SelectableListAdapter this$0, MerchantItemViewHolder merchantItemViewHolder, int i) {
        this.this$0 = this$0;
        this.val$holder = merchantItemViewHolder;
        this.val$position = i;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if (!this.val$holder.isSelectedItem()) {
                this.this$0.setSelectedPosition(this.val$position);
                // The previously selected position is not tracked here, so the whole range from 0
                // is notified to let the old row update too.
                this.this$0.notifyItemRangeChanged(0, this.this$0.getItemCount());
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
