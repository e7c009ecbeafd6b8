package app.ui;

import java.util.ArrayList;

/** The message box's answer as the repository reads it: the notifications and the pop-ups. */
public class NotificationResponse {
    private ArrayList<NotificationDto> notifications = new ArrayList<>();
    private ArrayList<PopUpDetailDto> popUps = new ArrayList<>();

    public ArrayList<NotificationDto> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<NotificationDto> notifications) {
        this.notifications = notifications;
    }

    public ArrayList<PopUpDetailDto> getPopUps() {
        return popUps;
    }

    public void setPopUps(ArrayList<PopUpDetailDto> popUps) {
        this.popUps = popUps;
    }
}
