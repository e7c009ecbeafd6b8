/*
 * Click handler that switches the alert screen to language 1. After the lease-task and tamper
 * steps it applies the language, clears the notification flag, records the choice through
 * setLanguageFromOther and shows the content. Any throwable is rethrown unchecked.
 */
package app.ui;

import android.view.View;

class PageClickListener implements View.OnClickListener {
    final AlertActivity owner;

    PageClickListener(final AlertActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            this.owner.applyLanguage(1);
            this.owner.fromNotification = false;
            AlertActivity.setLanguageFromOther(this.owner, 1);
            this.owner.showContent();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
