/*
 * On a click, runs the expired tasks and the integrity check, then passes the activity to
 * TopUpActivity.finishIfNotLoadingOf. Any throwable escapes unchecked.
 */
package app.ui;

import android.view.View;

class ActionClickListener16 implements View.OnClickListener {
    final TopUpActivity this$0;

    ActionClickListener16(TopUpActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            TopUpActivity.finishIfNotLoadingOf(this.this$0);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable without wrapping, because the cast to T is erased at runtime. The
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
