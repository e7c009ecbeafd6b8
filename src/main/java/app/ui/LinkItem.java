/*
 * Plain holder for a link's title and URL, set and read through accessors that do no checks.
 */
package app.ui;

public class LinkItem {
    private String Title;
    private String url;


    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
