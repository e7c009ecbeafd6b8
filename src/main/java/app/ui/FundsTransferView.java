package app.ui;

/**
 * View contract for loading accounts and showing or hiding a loading indicator.
 */
public interface FundsTransferView {
    void loadAccounts() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showLoading();

    void hideLoading();
}
