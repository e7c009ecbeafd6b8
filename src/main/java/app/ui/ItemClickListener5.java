/*
 * Handles a click on one row of a selection list. It first runs two package-level checks, then
 * marks the clicked position as selected if its holder is not already selected, and redraws every
 * row.
 */
package app.ui;

import android.view.View;

class ItemClickListener5 implements View.OnClickListener {
    final SelectionListAdapter adapter;
    final LanguageItemHolder viewHolder;
    final int position;

    ItemClickListener5(final SelectionListAdapter adapter, final LanguageItemHolder viewHolder, final int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        try {
            // These calls run on every click before the selection logic. Anything they throw is
            // rethrown unchanged by the catch below.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if (!viewHolder.isSelectedItem()) {
                adapter.setSelectedPosition(position);
                SelectionListAdapter data = adapter;
                // The whole range is refreshed, not just the clicked item, so the previously
                // selected row redraws as unselected.
                data.notifyItemRangeChanged(0, data.getItemCount());
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Generic throw trick: T is inferred as an unchecked type at the call site, so a checked
     * Throwable escapes without being declared. It never returns; the return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
