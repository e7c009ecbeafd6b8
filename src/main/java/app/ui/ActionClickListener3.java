package app.ui;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final FilterFragment target;

    public ActionClickListener3(FilterFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        FilterFragment.onToDateClick(this.target, view);
    }
}
