package app.ui;

import java.util.concurrent.Callable;

/**
 * Callable that returns the wrapped value inside an {@link Outcome}.
 */
class ResultCallable implements Callable<Outcome<Composition>> {
  final Composition value;

  ResultCallable(final Composition value) {
    this.value = value;
  }

  @Override
  public Outcome<Composition> call() {
    return new Outcome<>(value);
  }
}
