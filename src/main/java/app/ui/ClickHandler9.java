package app.ui;

import android.view.View;

/**
 * Click listener that runs TaskLeaseRegistry's expired tasks, then IntegrityChecker's report, and
 * only then binds the clicked view into the PayCardConfirmFragment; if an earlier step throws,
 * binding is skipped and the throwable propagates unchanged.
 */
class ClickHandler9 implements View.OnClickListener {
    final PayCardConfirmFragment owner;

    ClickHandler9(final PayCardConfirmFragment f) {
        this.owner = f;
    }

    @Override
    public void onClick (View v){
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            this.owner.bindViews(v);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the inferred type T lets a checked exception leave a method that declares none;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
