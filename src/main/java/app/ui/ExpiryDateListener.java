/*
 * Relays expiry-date picker events from a ResultCallback15 source into the owning
 * OpenCreditCardFragment's view model. onStart runs the TaskLeaseRegistry and IntegrityChecker
 * hooks and then shows the expiry-date card artwork. onResult stores each picked date, and
 * onComplete refreshes the card image.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

class ExpiryDateListener implements ResultCallback15 {
    final OpenCreditCardFragment owner;

    ExpiryDateListener(OpenCreditCardFragment owner) {
        this.owner = owner;
    }

    @Override // app.ui.ResultCallback15
    public void onStart() {
        try {
            TaskLeaseRegistry.runExpiredTasks();
            IntegrityChecker.reportIfTampered();
            this.owner.viewModel.updateCardImage(R.drawable.android_credit_card_expiredate, true);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // app.ui.ResultCallback15
    public void onResult(String date) {
        this.owner.viewModel.setExpiryDate(date);
    }

    @Override // app.ui.ResultCallback15
    public void onComplete() {
        this.owner.viewModel.refreshCardImage();
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), but the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
