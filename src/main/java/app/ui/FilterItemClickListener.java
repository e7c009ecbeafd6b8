/*
 * Click listener bound to one adapter position. It runs expired tasks and an integrity report,
 * then forwards the click with that position and view to the adapter's static handler.
 */
package app.ui;

import android.view.View;

import lombok.SneakyThrows;

public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterListAdapter adapter;
    public final int pos;

    public FilterItemClickListener(FilterListAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    /**
     * SneakyThrows lets checked exceptions from these calls propagate even though onClick declares
     * none.
     */
    @SneakyThrows
    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FilterListAdapter.onItemClick(this.adapter, this.pos, view);
    }
}
