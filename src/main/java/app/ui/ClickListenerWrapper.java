package app.ui;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final LoginFragment handler;

    public ClickListenerWrapper(LoginFragment handler) {
        this.handler = handler;
    }

    /*
     *  Called when the view with this click listener is clicked.
     *  Forwards the clicked view to the handler in the provided LoginFragment instance.
     */
    @Override
    public final void onClick(View viewClicked) {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityGuard.reportIfTampered();

        LoginFragment.performRefreshCaptchaClick(handler, viewClicked);
    }
}
