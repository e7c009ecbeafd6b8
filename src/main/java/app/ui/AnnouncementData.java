package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The announcements that the server sends and {@link AnnouncementManager} keeps. */
public class AnnouncementData implements Serializable {

    @SerializedName("AnnouncementList")
    private List<AnnouncementItem> announcementList;

    public List<AnnouncementItem> getAnnouncementList() {
        return announcementList;
    }

    public void setAnnouncementList(List<AnnouncementItem> announcementList) {
        this.announcementList = announcementList;
    }
}
