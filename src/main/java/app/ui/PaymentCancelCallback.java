/*
 * On a reflective run, calls TaskLeaseRegistry.runExpiredTasks and
 * IntegrityChecker.reportIfTampered, then owner.goBackToMain. A failure in an earlier step skips
 * the later ones and propagates unchecked.
 */
package app.ui;

class PaymentCancelCallback implements ReflectiveRunnable {

  final CreditCardActivity owner;

  PaymentCancelCallback(final CreditCardActivity owner) {
    this.owner = owner;
  }

  @Override
  public void runReflective() {
    try {
      TaskLeaseRegistry.runExpiredTasks();
      IntegrityChecker.reportIfTampered();
      owner.goBackToMain();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
