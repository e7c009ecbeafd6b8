/*
 * Handles a click on one merchant list item: it calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the adapter, view holder, stored position and
 * clicked view to SelectableListAdapter2.handleItemClick, rethrowing any exception unchecked.
 */
package app.ui;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
   public final SelectableListAdapter2 navigator;
   public final MerchantItemViewHolder card;
   /**
    * Set at construction and not reread from the holder when the click arrives.
    */
   public final int position;

   public CardClickListener(SelectableListAdapter2 navigator, MerchantItemViewHolder card, int position) {
      this.navigator = navigator;
      this.card = card;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      try {
         TaskLeaseRegistry.runExpiredTasks();
         IntegrityChecker.reportIfTampered();
         SelectableListAdapter2.handleItemClick(this.navigator, this.card, this.position, view);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
