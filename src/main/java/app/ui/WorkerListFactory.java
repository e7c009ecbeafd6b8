/*
 * Supplies default factory lists: an immutable empty converter list, and a one-element call
 * adapter list holding an RxCallAdapterFactory2 built with the given, possibly null, executor.
 */
package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Supplies the default factory lists. */
class WorkerListFactory {

    List<? extends ConverterFactory> emptyWorkers() { return Collections.emptyList(); }

    List<? extends ConverterFactory2> createWorkers(@Nullable Executor executor) {
        return Collections.singletonList(new RxCallAdapterFactory2(executor));
    }
}
