package app.ui;

public interface NavigationView2 {
    void gotoLoginFragment();

    void hideLoading();

    void showError();

    void showLoading();

    void showMessage(String title, String message);
}
