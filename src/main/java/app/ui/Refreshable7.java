package app.ui;

/** A screen that hosts the quick-login pattern setting and moves on once the pattern is set. */
public interface Refreshable7 {
    void refresh();
}
