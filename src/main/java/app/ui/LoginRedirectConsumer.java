package app.ui;

import io.reactivex.rxjava3.functions.Consumer;

class LoginRedirectConsumer implements Consumer<Boolean> {
  final QuickLoginFragment owner;

  LoginRedirectConsumer(final QuickLoginFragment owner) {
    this.owner = owner;
  }

  @Override public void accept(Boolean value) throws Exception {
    owner.gotoLoginFragment();
  }
}
