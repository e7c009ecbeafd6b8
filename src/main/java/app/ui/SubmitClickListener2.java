/*
 * On click, runs TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered before
 * asking the view model to load bank branches. An exception from either earlier call stops the
 * load and propagates unchanged through the generic rethrow.
 */
package app.ui;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {

    final FeePaymentFragment fragment;

    SubmitClickListener2(FeePaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            fragment.viewModel.loadBankBranches();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
