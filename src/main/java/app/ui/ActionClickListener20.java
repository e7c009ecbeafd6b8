/*
 * Click handler tied to a CreditCardItemFragment. It first runs two shared hooks. Then, based on a
 * static check of the fragment, it either asks the fragment's navigator to refresh or shows the
 * notices dialog.
 */
package app.ui;

import android.view.View;

class ActionClickListener20 implements View.OnClickListener {
    final CreditCardItemFragment owner;

    ActionClickListener20(CreditCardItemFragment creditCardItemFragment) {
        this.owner = creditCardItemFragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            if (CreditCardItemFragment.isNewOf(this.owner)) {
                this.owner.navigator.onRefresh();
            } else {
                CreditCardItemFragment.runShowNoticesDialog(this.owner);
            }
        } catch (Throwable thrown) {
            // Any throwable from the hooks or either branch propagates unwrapped, even though
            // onClick declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
