/*
 * Click handler for an OtpFragment3 view: it runs two static checks and then passes the click to
 * the fragment's verify handler, with any throwable propagating unchecked.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener3 implements View.OnClickListener {
    public final OtpFragment3 owner;

    public ButtonClickListener3(OtpFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // These two calls run before the fragment callback, so onVerifyClicked is reached only
            // if both return normally.
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            OtpFragment3.onVerifyClicked(this.owner, view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked so it passes through onClick unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
