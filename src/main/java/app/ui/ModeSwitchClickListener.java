/*
 * Click handler for an AlertActivity. After the expired-task run and the tamper check, it passes 2
 * to setLanguageFromUser and to the static setLanguageFromOther, clears fromNotification, and then
 * calls showContent.
 */
package app.ui;

import android.view.View;

class ModeSwitchClickListener implements View.OnClickListener {
    final AlertActivity owner;

    ModeSwitchClickListener(final AlertActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            owner.setLanguageFromUser(2);
            // Cleared before setLanguageFromOther and showContent run, so both see
            // fromNotification as false.
            owner.fromNotification = false;
            AlertActivity.setLanguageFromOther(owner, 2);
            owner.showContent();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
