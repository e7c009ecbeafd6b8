/*
 * Runs pending housekeeping and an integrity report on each click, then hands the click to the
 * owning activity's back-press dispatcher.
 */
package app.ui;

import android.view.View;

 class BackClickListener implements View.OnClickListener {
   final MerchantActivity owner;

  BackClickListener(final MerchantActivity owner) {
      this.owner = owner;
  }

 @Override
    public void onClick(View view) {
     SystemUtils.runExpiredTasks();
  IntegrityChecker.reportIfTampered();
  owner.getOnBackPressedDispatcher().onBackPressed();
    }
}
