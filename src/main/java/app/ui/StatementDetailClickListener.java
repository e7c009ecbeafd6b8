package app.ui;

import android.view.View;

class StatementDetailClickListener implements View.OnClickListener {

    private final FormListAdapter owner;
    private final StatementDetail statementDetailList;

    StatementDetailClickListener(final FormListAdapter owner, final StatementDetail statementDetailList) {
        this.owner = owner;
        this.statementDetailList = statementDetailList;
    }
    @Override
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FormListAdapter.getCallback(owner).onStatementDetailClicked(statementDetailList);
    }
}
