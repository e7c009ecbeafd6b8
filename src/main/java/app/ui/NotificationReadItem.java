package app.ui;

// One entry of NotificationReadRequest's list (FeatureStatusRepository.postNotificationRead): the
// notification's id with its type and push type, under the names that NotificationItem carries them.
public class NotificationReadItem {
    private final int notificationType;
    private final int id;
    private final int pushNotifyType;

    public NotificationReadItem(int notificationType, int id, int pushNotifyType) {
        this.notificationType = notificationType;
        this.id = id;
        this.pushNotifyType = pushNotifyType;
    }
}
