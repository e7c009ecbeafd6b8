/*
 * Click handler that first runs any expired scheduled tasks and the tamper report, then hands the
 * click to the fragment's done handler. Any throwable, checked or not, leaves onClick unchanged
 * and unwrapped.
 */
package app.ui;

public final class ActionClickListener18 implements android.view.View.OnClickListener {
    public final TransferResultFragment owner;
    public ActionClickListener18(TransferResultFragment owner) { this.owner = owner; }

    @Override
    public final void onClick(android.view.View view) {
        try { TaskLeaseRegistry.runExpiredTasks(); IntegrityChecker.reportIfTampered(); TransferResultFragment.onDoneClick(owner, view); } catch (Throwable th) { throw rethrowUnchecked(th); }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
