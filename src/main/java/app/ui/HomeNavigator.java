package app.ui;

public interface HomeNavigator {
    void showError(String string);

    void gotoLoginFragment();

    void showLoading();

    void clearInputs();

    void showProgress();

    void showSuccessMessage();

    void showDialog();

    void hideLoading();

    void navigateBack();
}
