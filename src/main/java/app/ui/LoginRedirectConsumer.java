/*
 * Sends the owning fragment to login through gotoLoginFragment, whatever Boolean arrives.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

class LoginRedirectConsumer implements Consumer<Boolean> {
  final QuickTradeFragment owner;

  LoginRedirectConsumer(final QuickTradeFragment owner) {
    this.owner = owner;
  }

  @Override public void accept(Boolean value) throws Exception {
    owner.gotoLoginFragment();
  }
}
