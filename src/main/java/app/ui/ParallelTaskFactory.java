package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * The default factories where java.util.Optional and CompletableFuture are available: Optional
 * bodies, CompletableFuture calls, then the executor call adapter.
 */
final class ParallelTaskFactory extends WorkerListFactory {
    @Override
    List<? extends ConverterFactory> emptyWorkers() {
        return Collections.singletonList(OptionalConverterFactory.create());
    }

    @Override
    List<? extends ConverterFactory2> createWorkers(@Nullable Executor executor) {
        return Arrays.asList(new CompletableFutureCallAdapterFactory(), new RxCallAdapterFactory2(executor));
    }
}
