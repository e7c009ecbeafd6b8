/*
 * Each click first runs TaskLeaseRegistry.runExpiredTasks, then IntegrityChecker.reportIfTampered,
 * and only then passes the presenter, the emitter and the clicked view to
 * DialogPresenter.confirmClick.
 */
package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class ClickListener implements android.view.View.OnClickListener {
    public final DialogPresenter owner;
    public final ObservableEmitter emitter;

    public ClickListener(DialogPresenter presenter, ObservableEmitter e) {
        this.owner = presenter;
        this.emitter = e;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            DialogPresenter.confirmClick(owner, emitter, view);
        } catch (Throwable throwable) {
            throw sneakyRethrow0(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included; the cast to T is unchecked, so
     * onClick needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow0(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
