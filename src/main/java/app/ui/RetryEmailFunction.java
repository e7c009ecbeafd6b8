/*
 * RxJava function that ignores its Boolean input and, on each call, returns the presenter model's
 * fetchEmail source.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class RetryEmailFunction implements Function<Boolean, ObservableSource<String>> {

  final SettingsPresenterImpl presenter;

  RetryEmailFunction(final SettingsPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public ObservableSource<String> apply(Boolean aBoolean) throws Exception {
    return this.presenter.model.fetchEmail();
  }
}
