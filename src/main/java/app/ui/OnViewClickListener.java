/*
 * Click handler for a top-up screen. It runs TaskLeaseRegistry's expired tasks and an integrity
 * check, then passes the owner's selected index and speechEditorMobile text to
 * viewModel.confirmTransfer; any throwable is rethrown unchanged.
 */
package app.ui;

import android.view.View;

class OnViewClickListener implements View.OnClickListener {
    final TopUpInfoFragment owner;

    OnViewClickListener(final TopUpInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            var selectedAccount = TopUpInfoFragment.accessSelectedIndex(owner);
            var amountText = owner.binding.speechEditorMobile.getText();
            owner.viewModel.confirmTransfer(selectedAccount, amountText);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates untouched and the method
        // never returns.
        throw (T) thrown;
    }
}
