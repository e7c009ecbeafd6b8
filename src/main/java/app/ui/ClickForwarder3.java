/*
 * Forwards each click to OtpFragment3.onResendClicked with the stored fragment, after first
 * calling TaskLeaseRegistry.runExpiredTasks and then IntegrityChecker.reportIfTampered. Anything
 * thrown escapes without being wrapped.
 */
package app.ui;

import android.view.View;

public final class ClickForwarder3 implements View.OnClickListener {
  public final OtpFragment3 target;

  public ClickForwarder3(OtpFragment3 target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      OtpFragment3.onResendClicked(target, view);
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
