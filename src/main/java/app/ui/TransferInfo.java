/*
 * Mutable holder for a transfer item's title, description and name. Fields start as null and are
 * set only through the setters.
 */
package app.ui;

public class TransferInfo {

    private String title;
    private String description;
    private String name;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }
}
