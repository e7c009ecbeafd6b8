/*
 * Operations a drawer view exposes: restoring state, login status, loading, messages, an error
 * dialog and two navigations.
 */
package app.ui;

import android.os.Bundle;

public interface DrawerViewCallbacks {

    void restoreState(Bundle savedInstanceState);

    void setLoggedIn(boolean isLoggedIn);

    void hideLoading();

    void showLoading();

    void showMessage(String message);

    void showErrorDialog();

    void gotoLoginFragment();

    void openFingerprintSetting();
}
