/*
 * Click listener holding a HomeActivity, an item list and a FilterInfo. On each click it runs the
 * expired tasks in TaskLeaseRegistry and calls IntegrityChecker.reportIfTampered, in that order.
 * It then passes its stored values and the clicked view to
 * HomeActivity.invokeSubscribeFileExtFilter. Any throwable is rethrown unchecked.
 */
package app.ui;

import android.view.View;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.statement.data.FilterInfo;

public final class StatementFilterClickListener implements View.OnClickListener {

    public final HomeActivity owner;
    public final List items;
    public final FilterInfo filter;

    public StatementFilterClickListener(HomeActivity homeActivity, List list, FilterInfo filterInfo) {
        this.owner = homeActivity;
        this.items = list;
        this.filter = filterInfo;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            HomeActivity.invokeSubscribeFileExtFilter(this.owner, this.items, this.filter, view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
