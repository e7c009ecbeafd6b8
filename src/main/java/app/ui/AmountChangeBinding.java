/*
 * When a Composition result arrives, passes the stored amount to the presenter's updateAmount; the
 * payload itself is not read.
 */
package app.ui;

class AmountChangeBinding implements ResultCallback2 {
    final LottieDrawable presenter;
    final float amount;

    AmountChangeBinding(LottieDrawable presenter, float amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void onResult(Composition payload) {
        presenter.updateAmount(amount);
    }
}
