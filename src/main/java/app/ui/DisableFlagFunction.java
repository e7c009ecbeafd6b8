/*
 * Rx mapping step that ignores its input, turns the biometric setting off in the presenter's
 * model, and always emits false.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class DisableFlagFunction implements Function<Boolean, Boolean> {

  final SettingsPresenterImpl owner;

  DisableFlagFunction(final SettingsPresenterImpl owner) {
    this.owner = owner;
  }

  @Override
  public Boolean apply(Boolean aBoolean) throws Exception {
    owner.model
        .setBiometricEnabled(false);
    return false;
  }
}
