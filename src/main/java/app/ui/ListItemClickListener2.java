package app.ui;

import android.view.View;

// An account row of AccountListAdapter: a click selects the row.
class ListItemClickListener2 implements View.OnClickListener {
    final AccountListAdapter adapter;
    final MerchantItemViewHolder holder;
    final int position;

    ListItemClickListener2(AccountListAdapter adapter, MerchantItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if (!holder.isSelectedItem()) {
                adapter.setSelectedPosition(position);
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
