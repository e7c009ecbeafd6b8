/*
 * Declares navigation to the language or login screen, together with an update, maintenance, token
 * or branches dialog.
 */
package app.ui;

public interface Navigator {
    void gotoLanguageActivityAndShowNeedUpdateDialog(String msg, String force);

    void gotoLanguageActivityWithMaintain();

    void gotoLoginActivityAndShowTokenInvalidDialog(int tokeninvalid, int tokenvalidtimes);

    void gotoLoginActivityAndShowBranchesDialog(String msg, String branch_data);


}
