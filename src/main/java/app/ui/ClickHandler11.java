/*
 * Click listener for a transaction-success screen that runs expired tasks and a tamper report,
 * then confirms through the fragment's upload navigator when one is set.
 */
package app.ui;

import android.view.View;

class ClickHandler11 implements View.OnClickListener {
    final TransactionSuccessFragment outerClass;

    ClickHandler11(final TransactionSuccessFragment outerClass) {
        this.outerClass = outerClass;
    }

    @Override
    public void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // A null navigator skips the confirmation.
            if (TransactionSuccessFragment.getUploadNavigator(this.outerClass) != null) {
                TransactionSuccessFragment.getUploadNavigator(this.outerClass).onConfirm();
            }
        } catch (Throwable throwable) {
            // Passes checked exceptions through unchanged, since onClick cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
