/*
 * Forwards each click to TransferAmountFragment.onTargetClick with the stored fragment, preceded
 * by calls to TaskLeaseRegistry.runExpiredTasks and IntegrityChecker.reportIfTampered.
 */
package app.ui;

import android.view.View;

public final class SecondaryClickForwarder implements View.OnClickListener {
  public final TransferAmountFragment target;

  public SecondaryClickForwarder(TransferAmountFragment target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      TransferAmountFragment.onTargetClick(target, view);
    } catch (Throwable t) {
      throw rethrowUnchecked(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown as it is; the
    // method never returns.
    throw (T) t;
  }
}
