package app.ui;

public class ParseBuilder {
    String summary;
    String path;
    char separator;
    int count;
    String tag;
    String title;
    String author;
    final PagedTableView host;

    /** Creates a builder associated with the given parent PagedTableView */
    protected ParseBuilder(final PagedTableView agedTableView) {
        this.host = agedTableView;
    }
}
