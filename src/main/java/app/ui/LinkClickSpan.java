/*
 * Click handler for a link span on the login screen. It first runs the expired-task sweep and the
 * integrity check, then asks the fragment's listener to show the quick-login hint.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

class LinkClickSpan extends ClickableSpan {
    final LoginFragment fragment;

    LinkClickSpan(LoginFragment this$0) {
        this.fragment = this$0;
    }

    @Override
    public void onClick(View widget) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            LoginFragment.listenerOf(this.fragment).showQuickLoginHint();
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves onClick as it is, because onClick
            // cannot declare checked exceptions.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
