/*
 * Contract for transfer-screen actions: loading account and description data, matching an account
 * number against an agreement-account list, tracking the account-block state and starting a QR
 * scan with a fee and amount. It also includes the inherited OnFinishedListener callbacks.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.transfer.data.BalanceAndAgreementResponse;

interface TransferActions extends OnFinishedListener {
    void getBalanceAndAgreeList(String selectedAccountNumber);
    void getDescriptionAndInterBank();
    /**
     * Both lookups take the same list and the same account number.
     */
    boolean isACInaccount(List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> agreeAccountList, String selectedACNumberAfter);
    int findSameACInaccount(List<BalanceAndAgreementResponse.AccountBean.AgreeAccountBean> agreeAccountList, String selectedACNumberAfter);
    void setAcBlock(boolean accountBlock);
    boolean detectIsNoNonAC();
    int getDefaultTransferOutAccountIndex(AccountsResponse accountsResponse);
    void getQRCodeScan(int transactionFee, String transactionAmount);
}
