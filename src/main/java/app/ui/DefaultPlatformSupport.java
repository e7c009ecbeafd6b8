package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class DefaultPlatformSupport extends PlatformSupport {
  @Override
  List<? extends ConverterFactory> converterFactories() {
    return Collections.singletonList(new OptionalBodyConverterFactory());
  }

  @Override
  List<? extends CallAdapterFactory> callAdapterFactories(@Nullable Executor callbackExecutor) {
    return Arrays.asList(new CallAdapterFactory[]{
        new FutureCallAdapterFactory(),
        new ExecutorCallAdapterFactory(callbackExecutor)});
  }
}
