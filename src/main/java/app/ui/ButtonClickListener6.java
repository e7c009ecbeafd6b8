/*
 * Handles a click for a BakongTransferResultFragment3 by running TaskLeaseRegistry.runExpiredTasks
 * and IntegrityChecker.reportIfTampered, then passing the fragment and view to the fragment's
 * dismiss handler; any throwable is rethrown unchanged.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener6 implements View.OnClickListener {
  public final BakongTransferResultFragment3 fragment;

  public ButtonClickListener6(BakongTransferResultFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    try {
      // Both calls run before the handler, so if either throws, the dismiss handler is not
      // reached.
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      BakongTransferResultFragment3.Handlers.onDismissClick(this.fragment, view);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
