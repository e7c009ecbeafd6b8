/*
 * Toggles whether a statement detail row is expanded and asks the owning adapter to redraw that
 * row. Two registry and integrity calls run first.
 */
package app.ui;

import android.view.View;

class StatementDetailClickListener2 implements View.OnClickListener {

    final FormListAdapter owner;
    final StatementDetail statementDetail;
    final int position;

    StatementDetailClickListener2(final FormListAdapter owner, final StatementDetail statementDetail, final int position) {
        this.owner = owner;
        this.statementDetail = statementDetail;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // Both calls run before the toggle, so if either throws, the expanded flag and the row
            // stay unchanged.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            statementDetail.setExpanded(!statementDetail.isExpanded());
            // Only the captured position is refreshed, so the flag and the redraw both refer to
            // that one row.
            owner.notifyItemChanged(position);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
