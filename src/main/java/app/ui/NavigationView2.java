package app.ui;

public interface NavigationView2 {
    void gotoLoginFragment();
    void gotoMainScreenFromIntent();
    void gotoLoginFragmentWithMessage(String title, String message);
}
