/*
 * Wraps a Callable so that, when it finishes, its Outcome is handed to the AsyncResultTask. A
 * failure is handed over wrapped in a new Outcome, and a cancelled run delivers nothing.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class CallbackFutureTask extends FutureTask {
    final AsyncResultTask value;
    CallbackFutureTask(AsyncResultTask object, Callable callable) {
        super(callable);
        this.value = object;
    }
    @Override
    protected void done() {
        // Is background task canceled ?
        boolean backgroundTaskNull = false;

        backgroundTaskNull = isCancelled();
        // get() on a cancelled task would throw CancellationException, which the catch below does
        // not cover; returning early avoids that.
        if (backgroundTaskNull) { return; }

        try {
            // done() runs only after completion, so get() returns without blocking here. The
            // callable's result must be an Outcome or the cast fails.
            value.setResult(((Outcome) (get())));
        } catch (InterruptedException | ExecutionException e) {

            // The stored exception is the ExecutionException wrapper; the callable's own failure
            // is its cause.
            value.setResult(new Outcome<>(e));
        }
    }
}
