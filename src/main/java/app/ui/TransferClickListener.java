/*
 * Click handler for one rate row. It first runs expired lease tasks and the integrity report, then
 * forwards the adapter, currency item and view to the view-holder's click handler. Any throwable
 * from these steps leaves onClick unwrapped.
 */
package app.ui;

import android.view.View;

public final class TransferClickListener implements View.OnClickListener {
    public final RateListAdapter presenter;

    public final NamedCurrency item;
    public TransferClickListener(RateListAdapter rateListAdapter, NamedCurrency namedCurrency) {
        this.presenter = rateListAdapter;
        this.item = namedCurrency;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Both calls run before the click is handled; if either throws, handleClick is
            // skipped.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            RateItemViewHolder.handleClick(presenter, item, view);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
