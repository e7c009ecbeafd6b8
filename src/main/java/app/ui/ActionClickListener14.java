/*
 * On a click, runs any expired tasks from the lease registry, then the integrity report, then asks
 * the owning activity to finish. Any throwable leaves onClick unchecked through the generic
 * rethrow helper.
 */
package app.ui;

import android.view.View;

class ActionClickListener14 implements View.OnClickListener {
    final MerchantActivity owner;

    ActionClickListener14(final MerchantActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        try {
            TaskLeaseRegistry.runExpiredTasks();

            IntegrityChecker.reportIfTampered();

            MerchantActivity.requestFinish(owner);
        } catch (final Throwable throwable) {
            // The unchecked cast in rethrow lets a checked exception escape onClick, which
            // declares none. The return type only lets this line be written as a throw.
            throw rethrow(throwable);
        }
    }
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
