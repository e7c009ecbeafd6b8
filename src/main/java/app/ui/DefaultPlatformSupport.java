/*
 * Default factory lists for WorkerListFactory. emptyWorkers gives a single
 * OptionalConverterFactory. createWorkers gives a fixed two-element list: a CompletableFuture
 * adapter factory, then an Rx adapter factory built with the callback executor.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class DefaultPlatformSupport extends WorkerListFactory {
  @Override
  List<? extends ConverterFactory> emptyWorkers() {
    return Collections.singletonList(new OptionalConverterFactory());
  }

  @Override
  List<? extends ConverterFactory2> createWorkers(@Nullable Executor callbackExecutor) {
    return Arrays.asList(new ConverterFactory2[]{
        new CompletableFutureCallAdapterFactory(),
        new RxCallAdapterFactory2(callbackExecutor)});
  }
}
