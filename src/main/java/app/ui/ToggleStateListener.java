/*
 * On confirmation, sets the presenter toggled only if its progress is exactly 1.0F.
 */
package app.ui;

class ToggleStateListener implements ConfirmListener {
   final BaseLayer presenter;

   ToggleStateListener(BaseLayer presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onConfirmed() {
      presenter.setToggled(presenter.progressSource.getProgress() == 1.0F);
   }
}
