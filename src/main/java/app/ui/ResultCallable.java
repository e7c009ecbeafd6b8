package app.ui;

import java.util.concurrent.Callable;

/**
 * Callable that returns the wrapped value inside an {@link Outcome}.
 */
class ResultCallable implements Callable<Outcome<ChartModel>> {
  final ChartModel value;

  ResultCallable(final ChartModel value) {
    this.value = value;
  }

  @Override
  public Outcome<ChartModel> call() {
    return new Outcome<>(value);
  }
}
