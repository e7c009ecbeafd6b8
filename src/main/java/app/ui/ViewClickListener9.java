/*
 * Click listener for BakongTransferResultFragment3. Each click runs the TaskLeaseRegistry checks,
 * then passes the fragment and the clicked view to Handlers.copyClick.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener9 implements View.OnClickListener {
  public final BakongTransferResultFragment3 target;

  public ViewClickListener9(BakongTransferResultFragment3 fragment) {
    this.target = fragment;
  }

  @Override
  public final void onClick(View view) {
    try {
      TaskLeaseRegistry.assertTasksCompleted();
      TaskLeaseRegistry.runExpiredTasks();
      BakongTransferResultFragment3.Handlers.copyClick(this.target, view);
    } catch (Throwable thrown) {
      // Rethrows any throwable from the checks or the handler unchanged, checked ones included,
      // through the generic cast in rethrowUnchecked.
      throw rethrowUnchecked(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
