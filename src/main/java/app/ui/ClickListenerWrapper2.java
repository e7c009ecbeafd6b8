/*
 * Click listener for an OverdueRepayFragment. It first runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then forwards the fragment and clicked view to the fragment's
 * static onClick. Any throwable from these steps is rethrown unchanged through sneakyThrow, so
 * checked exceptions escape onClick without being declared.
 */
package app.ui;

import android.view.View;

public final class ClickListenerWrapper2 implements View.OnClickListener {
    public final OverdueRepayFragment fragment;

    public ClickListenerWrapper2(OverdueRepayFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            OverdueRepayFragment.onClick(this.fragment, v);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
