/*
 * On a click, runs TaskLeaseRegistry.runExpiredTasks, then IntegrityChecker.reportIfTampered, then
 * the fragment's reloadPlugin, in that order. A throwable from an earlier call skips the later
 * ones and is rethrown unchanged, whether checked or not.
 */
package app.ui;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final FavoriteAccountFragment owner;

    MainClickListener(final FavoriteAccountFragment owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();

            owner.reloadPlugin();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
