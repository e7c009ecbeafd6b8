/*
 * Forwards a view click to ActionHost.handleClick, together with the host, footer item and footer
 * binding captured at construction. Before forwarding, onClick runs
 * TaskLeaseRegistry.runExpiredTasks and then IntegrityChecker.reportIfTampered. Any throwable from
 * the three calls is rethrown unchanged through sneakyThrow, so checked exceptions leave onClick
 * without being declared.
 */
package app.ui;

import android.view.View;

public final class ActionClickDispatcher implements View.OnClickListener {
    public final ActionHost owner;
    public final CreditCardFooterItem dataSource;
    public final CreditCardFeatureListFooterBinding handler;

    public ActionClickDispatcher(ActionHost owner, CreditCardFooterItem dataSource, CreditCardFeatureListFooterBinding handler) {
        this.owner = owner;
        this.dataSource = dataSource;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            ActionHost.handleClick(owner, dataSource, handler, view);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block a statement that ends it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
