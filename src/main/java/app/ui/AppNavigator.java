/*
 * Declares the navigation operations a screen host must provide: switching among home, splash and
 * main screens, opening two screens keyed by an account number and deal code, closing the current
 * screen, and returning to the language or login screen with a dialog shown.
 */
package app.ui;

public interface AppNavigator {
    void gotoHomeScreen();
    /**
     * Both account screens declare reflection exceptions, so every caller must handle
     * ClassNotFoundException, IllegalAccessException and NoSuchMethodException.
     */
    void openScreenA(String coreAccountNo, String dealCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void openScreenB(String coreAccountNo, String dealCode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
    void closeScreen();

    void gotoSplashScreen();
    void gotoMainScreen();

    void gotoLanguageActivityAndShowNeedUpdateDialog(String versionName, String message);

    void gotoLoginActivityAndShowBranchesDialog(String title, String message);

    void gotoLoginActivityAndShowTokenInvalidDialog(int sender, int type);
}
