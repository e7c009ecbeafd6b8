/*
 * Rx function that chains a status request after an earlier Boolean step by returning the
 * presenter repository's fetchStatus observable for the stored original and replacement strings.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class ReplaceWordFunction implements Function<Boolean, ObservableSource<String>> {
  final String original;
  final String replacement;
  final ChangePasswordPresenter presenter;

  ReplaceWordFunction(final ChangePasswordPresenter presenter, final String original, final String replacement) {
    super();
    this.presenter = presenter;
    this.original = original;
    this.replacement = replacement;
  }

  @Override
  public ObservableSource<String> apply(Boolean changePasswordResponse) throws Exception {
    // The Boolean argument is never read; only the values captured at construction reach
    // fetchStatus.
    return this.presenter.repository.fetchStatus(original, replacement);
  }
}
