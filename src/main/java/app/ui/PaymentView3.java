/*
 * View contract that lets a presenter or view model drive payment-related screens. It covers
 * showing and hiding dialogs, progress, errors and form states, and handing over data such as OTP
 * bundles, paid credit card statements, account responses and payment data. It also covers routing
 * button clicks and navigation. It extends DrawStateCallback, so implementations must provide that
 * interface's methods as well.
 */
package app.ui;

import java.util.List;

import kh.com.ucb.ebank.mobilebanking.creditcard.creditcardhistory.data.PaidCreditCardStatement;
import kh.com.ucb.ebank.mobilebanking.data.PaymentData;
import kh.com.ucb.ebank.mobilebanking.otp.data.OTPBundleData;

public interface PaymentView3 extends DrawStateCallback {
    void showEmptyState();

    void setSubmitEnabled(boolean enabled);

    void showRetry();

    void hideRetry();

    void showNetworkError();

    void showSuccessDialog();

    void hideSuccessDialog();

    void showPendingDialog();

    void clearInputs();

    void showDatePicker();

    void showFailureDialog();

    void hideFailureDialog();

    void showListItem(ListItem item);

    void navigateBack();

    void navigateHome();

    void showConfirmDialog();

    void showAccountResponse(AccountResponseHolder holder);

    void hidePaymentForm();

    void enableConfirm();

    void disableConfirm();

    void showOtpInput();

    void showSecondStep();

    void showLoadingState();

    void hideLoadingState();

    void showRejectDialog();

    void showTimeout();

    void showAmountError();

    void hideAmountError();

    void showOtpBundle(OTPBundleData bundle);

    void refreshList();

    void showEmptyList();

    void clearFields();

    void showTransferSummary();

    void showMessageWithCode(String message, int code);

    void hideProgressbar();

    void hideKeyboard();

    /**
     * The declared reflection exceptions let an implementation look up classes and methods by
     * name; callers must catch or propagate them, as with showBiometricPrompt and
     * showFaceIdPrompt.
     */
    void showPinDialog() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showPaymentSuccess();

    void showSubmitting();

    void showBiometricPrompt() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void hideSubmitting();

    void showPaidStatements(List<PaidCreditCardStatement> statements);

    void showHome();

    void showSplash();

    /**
     * The meaning of the four strings and the Boolean is left to the implementation; because the
     * flag is boxed, a null value can be passed.
     */
    void showResult(String first, Boolean flag, String second, String third, String fourth);

    void resetForm();

    void showBalance();

    void showProgressbar();

    void showReceipt();

    void showPayment(PaymentData paymentData);

    void clearError();

    void showWarning();

    void hideWarning();

    void showFaceIdPrompt() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void showLimitReached();

    // The home page's buttons (ExchangeRateFragment and its Bakong check) hand on to the activity that holds it.
    void onMenuClick();

    void onFavoriteClick();

    void onTransferClick();

    void onEditClick();

    void onShareClick();

    void onHistoryClick();

    void onChartClick();

    void onNoticeClick();

    void onInfoClick();

    void onSettingsClick();

    void proceed();

    void onPayClicked();
}
