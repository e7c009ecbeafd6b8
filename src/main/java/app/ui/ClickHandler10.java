/*
 * Click listener for a fixed-deposit copy screen. Before it hands the tapped view to the
 * fragment's confirm handler, it runs expired registry tasks and then an integrity report.
 */
package app.ui;

import android.view.View;

class ClickHandler10 implements View.OnClickListener { final FixedDepositCopyFragment fragment;

    ClickHandler10(FixedDepositCopyFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FixedDepositCopyFragment.callOnConfirm(this.fragment, view);
        } catch (Throwable thrown) {
            // Checked exceptions from any of the three calls escape unchanged, because onClick
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
