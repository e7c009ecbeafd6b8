/*
 * Handles a click by running TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then invoking the adapter's listener; any throwable, checked
 * ones included, propagates unchanged.
 */
package app.ui;

import android.view.View;

class OrderClickListener implements View.OnClickListener {
  final AccountBalanceAdapter2 adapter;

  OrderClickListener(AccountBalanceAdapter2 adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      AccountBalanceAdapter2.getListener(this.adapter).invokeReflective();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * T is inferred as an unchecked type, so the cast lets checked throwables leave without being
   * declared or wrapped.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
