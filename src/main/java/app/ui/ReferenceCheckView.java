package app.ui;

public interface ReferenceCheckView
        extends Refreshable4 {

    void showProgressbar2();

    void showErrorMessage(
            String message,
            int code);

    void showCheckResult(
            String screenName,
            int resultType,
            Boolean isSuccess,
            String responseBody,
            String replyCode,
            String errorMessage);

    void showSuccessDialog();

    void showFormValidation(
            Boolean isValid,
            String receipientReferenceError,
            String amountError,
            String messageError);

    void gotoLoginFragment();

    void setButtonEnabled(boolean isEnable);

    void showSessionExpired();

    void showRetryPrompt();
}
