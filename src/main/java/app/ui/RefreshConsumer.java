/*
 * Rx consumer that ignores the emitted Boolean and asks the login fragment to show its error.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

class RefreshConsumer implements Consumer<Boolean> {

  final LoginFragment owner;

  RefreshConsumer(final LoginFragment owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Boolean aBoolean) throws Exception {
    owner.showError();
  }
}
