package app.ui;

/**
 * The transfer confirm screen's presenter as TransferConfirmFragment holds it: made by a constructor
 * that is looked up under hidden names (the fragment casts the new object to this type); nothing in the
 * code implements it.
 */
public interface TransferDataPresenter {
    void detachView();
}
