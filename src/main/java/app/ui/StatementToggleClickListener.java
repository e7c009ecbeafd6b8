/*
 * Row click listener that flips a StatementDetail's expanded flag and asks FormListAdapter to
 * rebind the row at the stored position. Before that, it runs TaskLeaseRegistry.runExpiredTasks
 * and IntegrityChecker.reportIfTampered.
 */
package app.ui;

import android.view.View;

class StatementToggleClickListener implements View.OnClickListener {
    final FormListAdapter adapter;
    final int position;
    final StatementDetail statement;

    StatementToggleClickListener(final FormListAdapter formListAdapter, final StatementDetail statement, final int position) {
        this.adapter = formListAdapter;
        this.statement = statement;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        StatementDetail statementDetail = this.statement;
        boolean expanded = statementDetail.isExpanded();
        // The expression reduces to !expanded. When expanded is false, (false || true) && (true ||
        // false) is true; when it is true, true && (false || false) is false.
        statementDetail.setExpanded((expanded || 1 != 0) && (!expanded || 1 == 0));
        // The position is fixed when the listener is built, so if rows move before the click, a
        // different index is notified.
        this.adapter.notifyItemChanged(this.position);
    }
}
