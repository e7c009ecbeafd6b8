/*
 * Callback that drives OpenCreditCardFragment's view model. onStart and onComplete both refresh
 * the card image, and onStart first runs the shared task and tamper checks. onResult stores the
 * received string as the birth date.
 */
package app.ui;

class ProgressCallback4 implements ResultCallback15 {
    final OpenCreditCardFragment outer;

    ProgressCallback4(final OpenCreditCardFragment openCreditCardFragment) {
        this.outer = openCreditCardFragment;
    }

    @Override
    public void onStart() {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            this.outer.viewModel.refreshCardImage();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onResult(String date) {
        // The string is passed through as is, with no parsing or checks.
        this.outer.viewModel.setBirthDate(date);
    }

    @Override
    public void onComplete() {
        this.outer.viewModel.refreshCardImage();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
