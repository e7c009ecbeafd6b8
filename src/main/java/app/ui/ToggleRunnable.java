/*
 * Switches the torch of the owner's camera on or off when run, using the enabled flag captured at
 * construction.
 */
package app.ui;

class ToggleRunnable implements Runnable {
  final CameraManager owner;

  final boolean enabled;

  ToggleRunnable(final CameraManager owner, final boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  public void run() {
    owner.camera.setTorch(enabled);
  }
}
