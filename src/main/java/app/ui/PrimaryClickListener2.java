/*
 * Forwards each click to RepayLoanFragment2.onClick with the stored fragment, after first calling
 * TaskLeaseRegistry.runExpiredTasks and then IntegrityChecker.reportIfTampered.
 */
package app.ui;

import android.view.View;

public final class PrimaryClickListener2 implements View.OnClickListener {
  public final RepayLoanFragment2 target;

  public PrimaryClickListener2(RepayLoanFragment2 target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      RepayLoanFragment2.onClick(target, view);
    } catch (Throwable t) {
      // Checked exceptions from any of the three calls pass through unchanged instead of being
      // wrapped.
      throw rethrowUnchecked(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
}
