/*
 * Click listener that, on each click, runs TaskLeaseRegistry.runExpiredTasks and ClickTrace.mark
 * first, then passes the owning PasswordFragment and the clicked view to
 * PasswordFragment.handleCountryCodeClick.
 */
package app.ui;

import android.view.View;

public final class ClickActionWrapper implements View.OnClickListener {
    public ClickActionWrapper(PasswordFragment renderer){ this.owner = renderer; }

    @Override
    public final void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            ClickTrace.mark();
            PasswordFragment.handleCountryCodeClick(owner, v);
        } catch (Throwable thrown) {
            // Any throwable from those three calls, checked ones included, is rethrown as is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }


    public final PasswordFragment owner;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
