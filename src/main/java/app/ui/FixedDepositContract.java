package app.ui;

// The fixed deposit detail screen's presenter, as FixedDetailFragment holds it.
public interface FixedDepositContract {
    void detachView();
}
