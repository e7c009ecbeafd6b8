/*
 * Callback contract extending OnFinishedListener. It covers loading notifications and the balance,
 * hiding a loading indicator, and two notification handlers that take the same id, type,
 * visibility, phone, amount and currency fields.
 */
package app.ui;

public interface ReportSink extends OnFinishedListener {
    void loadNotifications();

    void loadBalance();

    void hideLoading();

    void handleNotification(String notificationId, int notificationType, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency);

    void processNotification(String notificationId, int notificationType, Boolean trueMoneyIsShow, String trueMoneyPhoneNumber, String trueMoneyAmount, String trueMoneyAmountCurrency);
}
