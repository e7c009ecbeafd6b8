/*
 * Click listener that makes two static calls, then passes the clicked view and its owning
 * KhqrPopup to KhqrPopup.handleClick.
 */
package app.ui;

import android.view.View;

public final class ClickHandler8 implements View.OnClickListener {
   public final KhqrPopup owner;

   public ClickHandler8(KhqrPopup owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      KhqrPopup.handleClick(this.owner, view);
   }
}
