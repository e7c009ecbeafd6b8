/*
 * Click listener that, on each tap, runs the shared expired-task and tamper checks in that order.
 * It then passes the bound dialog binding and the clicked view to
 * ChoiceDialogHelper.handleClickSecond. Any throwable leaves unwrapped through sneakyThrow.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener11 implements View.OnClickListener {
    public final DialogBakongSettlementContentBinding owner;

    public ActionClickListener11(DialogBakongSettlementContentBinding binding) {
        this.owner = binding;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ChoiceDialogHelper.handleClickSecond(this.owner, view);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
