/*
 * Holds one process-wide AnnouncementData, created on first read with an empty list. Callers reach
 * the single manager through getInstance and read or replace the list through it.
 * clearAnnouncementData drops the data, so the next read builds a fresh empty one.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementManager extends ConfigFactory {
    private static AnnouncementManager instance;
    private AnnouncementData announcementData;

    private AnnouncementManager() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized AnnouncementManager getInstance() {
        if (instance == null) {
            instance = new AnnouncementManager();
        }
        return instance;
    }

    public AnnouncementData getAnnouncementData() {
        if (announcementData == null) {
            announcementData = new AnnouncementData();
            announcementData.setAnnouncementList(new ArrayList<>());
            // announcementData is already assigned here, so this call re-enters
            // getAnnouncementData without looping and stores the same list back.
            instance.setAnnouncementList(announcementData.getAnnouncementList());
        }
        return announcementData;
    }

    public void setAnnouncementList(List<AnnouncementItem> announcementList) {
        getAnnouncementData().setAnnouncementList(announcementList);
    }

    /**
     * After this, the next getAnnouncementData call creates a new data object whose list is empty.
     */
    public void clearAnnouncementData() {
        this.announcementData = null;
    }
}
