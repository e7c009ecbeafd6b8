/*
 * Contract for an account-selection screen: it receives the account list or a load failure, a
 * default transfer-out account, API-call state, and requests to show an account as AC or non-AC,
 * clear it, or open QR scanning.
 */
package app.ui;

interface AccountView extends Refreshable4 {
    void setACList(AccountsResponse accounts);

    void getACListFail();

    void setDefaultTransferOutAccount(AccountsResponse accounts, String accountNumber);

    void setIsCallingAPI(boolean isCalling);

    void initViewStatus();

    @Override
    void hideProgressbar();

    void showAsAC(AccountsResponse accounts, int groupIndex, int childIndex);

    void showAsNonAC(String accountNumber);

    void clearAccountInAccount();

    void showNoNonACDialog();

    void gotoQRCodeScanActivity();
}
