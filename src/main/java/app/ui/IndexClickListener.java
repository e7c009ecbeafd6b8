/*
 * Forwards a click to the payment screen's pager as an item click at this listener's fixed index
 * on the current page. Expired task leases and the integrity report run first, and any throwable
 * is rethrown unchanged.
 */
package app.ui;

import android.view.View;

class IndexClickListener implements View.OnClickListener {
    final PaymentScreen screen;
    final int index;

    IndexClickListener(final PaymentScreen paymentScreen, final int index) {
        this.screen = paymentScreen;
        this.index = index;
    }

    @Override
    public void onClick(final View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            PaymentScreen.getPager(this.screen).onItemClicked(PaymentScreen.getCurrentPage(this.screen), this.index);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
