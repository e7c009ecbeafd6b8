package app.ui;

public class AnnouncementItem {
}
