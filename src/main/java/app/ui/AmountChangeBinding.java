package app.ui;

class AmountChangeBinding implements ResultCallback2 {
    final AmountPresenter presenter;
    final float amount;

    AmountChangeBinding(AmountPresenter presenter, float amount) {
        this.presenter = presenter;
        this.amount = amount;
    }

    @Override
    public void onResult(Composition payload) {
        presenter.updateAmount(amount);
    }
}
