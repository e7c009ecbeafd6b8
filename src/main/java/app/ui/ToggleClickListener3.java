/*
 * Click handler that flips the second alert flag of a FixedConfirmFragment, mirrors it into the
 * checkbox, and refreshes whether confirm is enabled.
 */
package app.ui;

import android.view.View;

class ToggleClickListener3 implements View.OnClickListener {
   ToggleClickListener3(final FixedConfirmFragment outer) {
      this.outer = outer;
   }

   @Override
   public void onClick(View v) {
      try {
         TaskLeaseRegistry.runExpiredTasks();
         IntegrityChecker.reportIfTampered();
         // The flag is flipped first and the checkbox is set from the stored value, so the view
         // and the flag stay equal. The confirm state is updated last, from the new value.
         FixedConfirmFragment.setAlert2Checked(outer,!FixedConfirmFragment.getAlert2Checked(outer));
         outer.alert2Check.setChecked(FixedConfirmFragment.getAlert2Checked(outer));
         FixedConfirmFragment.callUpdateConfirmEnabled(outer);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   final FixedConfirmFragment outer;
}
