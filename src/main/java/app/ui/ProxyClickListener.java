/*
 * Click listener that makes two static calls on other classes and then forwards the click to
 * AccountResultFragment.onHomeClick with its owner.
 */
package app.ui;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {
  public final AccountResultFragment owner;

  public ProxyClickListener(AccountResultFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View v) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      // Reached only if both earlier calls return normally. A throwable from any of the three
      // calls propagates unchanged through rethrow.
      AccountResultFragment.onHomeClick(owner, v);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable, checked or not, leaves as it is.
    // The RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
