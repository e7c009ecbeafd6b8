package app.ui;

/** What a screen asks of its presenter beside the presenter's own calls: to drop its subscriptions. */
public interface BaseView2 {
    void clearDisposables();
}
