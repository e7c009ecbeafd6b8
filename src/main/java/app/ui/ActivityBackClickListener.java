/*
 * Handles a click by running expired tasks from TaskLeaseRegistry, then calling
 * IntegrityChecker.reportIfTampered, then passing a back press to the activity's dispatcher, in
 * that order.
 */
package app.ui;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {
  final HomeActivity activity;

  ActivityBackClickListener(final HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      activity.getOnBackPressedDispatcher().onBackPressed();
    }
    catch (Throwable t) {
      // Any throwable from those calls, checked or not, leaves onClick unwrapped.
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
