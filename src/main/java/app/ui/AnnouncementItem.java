package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One announcement of the list: its title and the page that shows it. */
public class AnnouncementItem implements Serializable {

    @SerializedName("Title")
    private String title = "";
    @SerializedName("Url")
    private String url = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
