/*
 * An Rx predicate that returns its Boolean input unchanged. When the input is false, it first
 * navigates using the notification data captured at construction.
 */
package app.ui;

import io.reactivex.rxjava3.functions.Predicate;

class NotificationPredicate implements Predicate<Boolean> {
    final LoginController presenter;
    final String notificationId;
    final int notificationType;
    final Boolean trueMoneyIsShow;
    final String trueMoneyPhoneNumber;
    final String trueMoneyAmount;
    final String trueMoneyAmountCurrency;

    NotificationPredicate(final LoginController presenter, final String notificationId, final int notificationType, final Boolean trueMoneyIsShow, final String trueMoneyPhoneNumber, final String trueMoneyAmount, final String trueMoneyAmountCurrency) {
        this.presenter = presenter;
        this.notificationId = notificationId;
        this.notificationType = notificationType;

        this.trueMoneyIsShow = trueMoneyIsShow;
        this.trueMoneyPhoneNumber = trueMoneyPhoneNumber;
        this.trueMoneyAmount = trueMoneyAmount;
        this.trueMoneyAmountCurrency = trueMoneyAmountCurrency;
    }

    @Override
    public boolean test(final Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            // A non-empty notificationId takes priority over the trueMoney fields.
            if (notificationId != null && !notificationId.isEmpty()) {
                presenter.view.gotoMainScreenForNotification(notificationId, notificationType);
            } else if (trueMoneyIsShow) {
                presenter.view.gotoMainScreenForTrueMoney(true, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency);
            } else {
                // Reached when there is no notificationId and trueMoneyIsShow is false; all
                // captured values are passed to LoginController.
                LoginController.invokeWithNotification(presenter, notificationId, notificationType, trueMoneyIsShow, trueMoneyPhoneNumber, trueMoneyAmount, trueMoneyAmountCurrency);
            }
        }
        // Navigation is a side effect; the value returned is always the input itself.
        return aBoolean;
    }
}
