/*
 * On a click, runs the expired tasks in TaskLeaseRegistry and then the integrity check. Only after
 * both does it mark the fee payment as submitted on the owner's view model, so an exception in
 * either earlier step stops before markSubmitted.
 */
package app.ui;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FeePaymentFragment owner;

  SubmitClickListener( final FeePaymentFragment owner) {
    this.owner = owner;
  }

    @Override
    public void onClick( final View v) {
      try {
        TaskLeaseRegistry.runExpiredTasks();
        IntegrityChecker.reportIfTampered();
        owner.viewModel.markSubmitted();
      } catch (Throwable error) {
        throw rethrow(error);
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
