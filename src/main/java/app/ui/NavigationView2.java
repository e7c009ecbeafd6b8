package app.ui;

public interface NavigationView2 {
    void gotoLoginFragment();
    void gotoMainScreenFromIntent();
    void gotoLoginFragmentWithMessage(String title, String message);
    // the "go to branches" answer of the quick log-in's error dialog
    void proceed();
}
