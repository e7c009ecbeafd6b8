package app.ui;

/**
 * The home screen as MainHomeViewModel and its callbacks drive it: the screens that the drawer, the deep
 * links and the home page open, the pending pop-up items and the progress bar (written from those callers;
 * HomeActivity implements it with the methods that show each screen).
 */
public interface MainHomeNavigator {
    void showProgressbar();

    void hideProgressbar();

    void enableConfirm();

    void showOtpInput();

    void showOtpBundle(kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData bundle);

    void openDashboard();

    void openMainHome();

    void openLanding();

    void openOnboarding();

    void openStatement(boolean initFilter);

    void openStatementFilter();

    void openDepositedAccounts();

    void openFundTransfer(String accountNo, boolean isShowTrueMoney, String phoneNumber, String transferAmount,
                          String transferAmountCurrency);

    void openTransfer();

    void openFixedDeposit();

    void openNotifications();

    void openNotificationDetail(String notificationId, int notificationType);

    void openTopUp();

    void openBillPayment();

    void openCashWithdrawal();

    void openBankRegistration();

    void openCheque();

    void openCreditCard();

    void openCreditCardDashboard();

    void openCreditCardChooser();

    void openCreditCardDetail();

    void openDocumentUpload();

    void openHousingLoan();

    void openExchangeRates();

    void openAnnouncements();

    void openPrintedQr();

    void showPendingItem(ListItem item);

    void onPendingItemsFinished();

    void onFeatureStatusChecked();

    void onFeatureStatusLoaded();

    void onFlagSet();

    void onFlagCleared();

    void onQuickLoginUnavailable();

    void promptQuickLogin();
}
