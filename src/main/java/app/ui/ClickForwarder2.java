/*
 * Click listener for FixedDepositCopyFragment that first runs two global checks and then hands the
 * clicked view to the fragment's transfer-select handler. Any throwable, checked ones included,
 * propagates unchanged out of onClick.
 */
package app.ui;

import android.view.View;

class ClickForwarder2 implements View.OnClickListener {
   ClickForwarder2(final FixedDepositCopyFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(View view) {
      // Expired tasks are run and the integrity check is made before the fragment handler is
      // called, so those steps always happen first on every click.
      try {
         TaskLeaseRegistry.runExpiredTasks();
         IntegrityChecker.reportIfTampered();
         FixedDepositCopyFragment.callOnTransferSelect(this.owner, view);
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally. The throw statement only satisfies the compiler,
         // and the original throwable reaches the caller unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   final FixedDepositCopyFragment owner;
}
