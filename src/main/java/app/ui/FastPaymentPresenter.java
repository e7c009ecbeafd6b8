package app.ui;

/**
 * The FAST confirm screen's presenter as PaymentConfirmFragment holds it: made by a constructor that is
 * looked up under hidden names (the fragment casts the new object to this type, and PaymentCallback calls
 * its payment method by a hidden name); nothing in the code implements it.
 */
public interface FastPaymentPresenter {
    void clearDisposables();
}
