/*
 * Back-press callback for the login screen whose handler does nothing, so while it is enabled,
 * back presses are consumed and ignored.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

class NoopBackPressedCallback extends OnBackPressedCallback {

  final LoginActivity owner;

  NoopBackPressedCallback(final LoginActivity owner, boolean enabled) {
    super(enabled);
    this.owner = owner;
  }

  @Override
  public void handleOnBackPressed() {
  }
}
