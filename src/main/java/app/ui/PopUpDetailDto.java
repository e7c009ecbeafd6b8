package app.ui;

/** A pop-up of the message box as the server sends it. */
public class PopUpDetailDto {
    private int id;
    private String title;
    private String time;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
