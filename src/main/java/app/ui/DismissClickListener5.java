/*
 * Dismiss click handler that runs expired scheduled tasks and the tamper report, then asks the
 * home activity to navigate back. Any throwable is rethrown unwrapped through rethrowUnchecked.
 */
package app.ui;

class DismissClickListener5 implements android.view.View.OnClickListener {
    final HomeActivity owner;
    DismissClickListener5(final HomeActivity owner) { this.owner = owner; }
    @Override public void onClick(android.view.View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            owner.navigateBack();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
