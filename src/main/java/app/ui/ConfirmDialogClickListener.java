/*
 * Dialog click listener that, on any button press, runs TaskLeaseRegistry.runExpiredTasks and then
 * IntegrityChecker.reportIfTampered, and after that emits false to the stored RxJava emitter.
 */
package app.ui;

import android.content.DialogInterface;

import io.reactivex.rxjava3.core.ObservableEmitter;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
  final ObservableEmitter emitter;

  ConfirmDialogClickListener(final ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      // Reached only if both calls above return normally. A throw from either one skips the
      // emission and propagates unchecked.
      emitter.onNext(false);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
