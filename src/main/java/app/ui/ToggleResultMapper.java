/*
 * Maps a toggle value to the model's updateSetting result only when it differs from the setting
 * held in settingsSource. An unchanged value yields a new placeholder Object instead.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Function;

class ToggleResultMapper implements Function<Boolean, Object> {
  final SettingsPresenterImpl owner;

  final AccountInfoResult settingsSource;

  ToggleResultMapper(final SettingsPresenterImpl owner, final AccountInfoResult settingsAccountInfoResult) {
    super();
    this.owner = owner;
    this.settingsSource = settingsAccountInfoResult;
  }

  @Override
  public Object apply(Boolean aBoolean) throws Exception {
    if (settingsSource.isEnabled() != aBoolean.booleanValue()) {
      return (owner.model.updateSetting(aBoolean));
    }
    return new Object();
  }
}
