package app.ui;

import android.view.View;

public final class ClickHandler8 implements View.OnClickListener {
   public final ClickOwner2 owner;

   public ClickHandler8(ClickOwner2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      ClickOwner2.handleClick(this.owner, view);
   }
}
