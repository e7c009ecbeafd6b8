package app.ui;

import android.view.View;

// The FAST form's description field: opens the list of transfer descriptions.
class ReflectiveClickListener35 implements View.OnClickListener {
    final FastPaymentTransferFragment fragment;

    ReflectiveClickListener35(final FastPaymentTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            FastPaymentTransferFragment.launchAccountListDialog(this.fragment);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
