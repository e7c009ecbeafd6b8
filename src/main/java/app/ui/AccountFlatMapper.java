/*
 * Maps a selected account number to the model's account-info observable, so it can serve as an
 * RxJava flatMap step that swaps each selection for its lookup.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

class AccountFlatMapper implements Function<String, ObservableSource<AccountInfoResult>> {
  final SettingsPresenterImpl repository;

  AccountFlatMapper(final SettingsPresenterImpl repository) {
    this.repository = repository;
  }

  @Override
  public ObservableSource<AccountInfoResult> apply(String selectedAccntNo) throws Exception {
    // Each call goes straight through to the presenter's model, so every emitted account number
    // starts its own fetch.
    return repository.model.fetchAccountInfo(selectedAccntNo);
  }
}
