package app.ui;

import android.view.View;

// The international form's click on the transfer description: asks for the description list (ListSelectionFragment's observer shows the picker).
class TransferDescriptionClickListener implements View.OnClickListener {
    final FeePaymentFragment owner;

    TransferDescriptionClickListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            owner.viewModel.requestOptionLoad();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
