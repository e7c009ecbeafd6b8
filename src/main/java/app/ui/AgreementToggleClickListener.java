/*
 * Row click handler for the agreement account list. After the same task and integrity checks, it
 * makes its own row the adapter's selected position and redraws every row. Clicking the row that
 * is already selected changes nothing.
 */
package app.ui;

class AgreementToggleClickListener implements android.view.View.OnClickListener {
    final AgreementAccountAdapter owner;
    final AgreementAccountViewHolder holder;
    final int position;
    AgreementToggleClickListener(final AgreementAccountAdapter owner, final AgreementAccountViewHolder holder, final int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(android.view.View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            // An already selected row is left as is, so a click here never clears the selection.
            if (!holder.isSelectedItem()) {
                owner.setSelectedPosition(position);
                // The whole range from 0 to the item count is refreshed, not just this row, so the
                // other rows are rebound too, including whichever one was selected before.
                owner.notifyItemRangeChanged(0, owner.getItemCount());
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
