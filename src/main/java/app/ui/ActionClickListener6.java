/*
 * Click listener base that runs expired tasks and an integrity report on each click, then passes
 * the click and its target controller to the subclass.
 */
package app.ui;

import android.view.View;

public abstract class ActionClickListener6 implements View.OnClickListener {
    DialogController target;

    @Deprecated
    @Override
    public void onClick(View view) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        onActionClicked(target, view);
    }

    public abstract void onActionClicked(DialogController controller, View view);

}
