/*
 * Click handler for one item: it runs pending housekeeping and an integrity report, then passes
 * the adapter, the position fixed at creation and the clicked view to
 * HousingLoanAdapter.onItemClick.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener3 implements View.OnClickListener{

    public final HousingLoanAdapter owner;

    public final int position;

    public ItemClickListener3(HousingLoanAdapter owner, int position) {
      this.owner = owner;
      this.position = position;
    }

    @Override
  public final void onClick(View view) {
      SystemUtils.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      HousingLoanAdapter.onItemClick(owner, position, view);
    }
}
