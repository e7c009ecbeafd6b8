/*
 * Click listener that holds a view holder, an adapter and an item position fixed at construction.
 * Each click first runs the TaskLeaseRegistry checks, then forwards the three values and the
 * clicked view to StringListAdapter.onItemClick.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener3 implements View.OnClickListener {
  public final MerchantItemViewHolder controller;

  public final StringListAdapter handler;

  public final int index;

  public PositionClickListener3(MerchantItemViewHolder viewHolder, StringListAdapter adapter, int position) {
    this.controller = viewHolder;
    this.handler = adapter;
    this.index = position;
  }

  @Override
  public final void onClick(View view) {
    try {
      TaskLeaseRegistry.assertTasksCompleted();
      TaskLeaseRegistry.runExpiredTasks();
      StringListAdapter.onItemClick(this.controller, this.handler, this.index, view);
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves onClick unchanged and unwrapped.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * The cast to T is erased, so the original throwable is thrown as it is; the RuntimeException
   * return type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
