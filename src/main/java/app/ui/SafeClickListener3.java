/*
 * Click handler for the receipt screen. It runs TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then passes the click to ReceiptFragment.onDoneClick.
 */
package app.ui;

import android.view.View;

public final class SafeClickListener3 implements View.OnClickListener {
   public final ReceiptFragment fragment;

   public SafeClickListener3(ReceiptFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      try {
         TaskLeaseRegistry.runExpiredTasks();
         IntegrityChecker.reportIfTampered();
         // If either earlier call throws, onDoneClick is skipped and the throwable propagates
         // unchanged.
         ReceiptFragment.onDoneClick(this.fragment, it);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
