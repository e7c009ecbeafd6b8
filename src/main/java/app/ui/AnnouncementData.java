package app.ui;

import java.util.List;

/** The announcements shown to the user. */
public class AnnouncementData {
    private List<AnnouncementItem> announcementList;

    public List<AnnouncementItem> getAnnouncementList() {
        return announcementList;
    }

    public void setAnnouncementList(List<AnnouncementItem> announcementList) {
        this.announcementList = announcementList;
    }
}
