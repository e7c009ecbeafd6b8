/*
 * Maps each Boolean emitted upstream to a new observable of AccountItem2 lists, ignoring the value
 * itself and delegating to AllQRCodePresenter.buildQRCodeObservable for the owner presenter.
 */
package app.ui;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

class ListLoadMapper implements Function<Boolean, ObservableSource<List<AccountItem2>>> {
  final AllQRCodePresenter owner;

  ListLoadMapper(final AllQRCodePresenter owner) {
    this.owner = owner;
  }

  @Override
  public ObservableSource<List<AccountItem2>> apply(Boolean it) throws Exception {
    return AllQRCodePresenter.buildQRCodeObservable(owner);
  }
}
