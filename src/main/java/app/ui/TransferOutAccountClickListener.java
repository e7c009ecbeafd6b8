package app.ui;

import android.view.View;

// The international form's click on the transfer-out account: asks for the account list (ListSelectionFragment's observer shows the picker).
class TransferOutAccountClickListener implements View.OnClickListener {
    final FeePaymentFragment owner;

    TransferOutAccountClickListener(final FeePaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            owner.viewModel.requestAccountLoad();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
