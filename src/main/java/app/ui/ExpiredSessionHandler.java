/*
 * Login state that, after the base build step, also applies the EXPIRED reset offsets.
 */
package app.ui;

class ExpiredSessionHandler extends BaseLoginState {
  ExpiredSessionHandler(boolean asd, boolean dsa) {
    super(asd, dsa);
  }

  @Override
  void afterBuild() {
    super.afterBuild();
    this.withOffsets(ResetFlags.EXPIRED);
  }
}
