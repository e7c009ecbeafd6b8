/*
 * Click listener that first runs expired leased tasks and an integrity report. It then forwards
 * the click to the listener in the pair's first slot, and ends with the dialog controller's
 * afterClick.
 */
package app.ui;

import android.util.Pair;
import android.view.View;

class ClickDelegate4 implements View.OnClickListener {
    final DialogController outer;
    final Pair pair;

    ClickDelegate4(DialogController dialogController, Pair pair) {
        this.outer = dialogController;
        this.pair = pair;
    }

    @Override
    public void onClick(View view) {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            // A null first slot skips forwarding, but afterClick still runs. An
            // ActionClickListener6 first gets the controller as its target.
            if (pair.first != null) {
                if (pair.first instanceof ActionClickListener6) {
                    ((ActionClickListener6) pair.first).target = outer;
                }
                ((View.OnClickListener) pair.first).onClick(view);
            }
            outer.afterClick();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
