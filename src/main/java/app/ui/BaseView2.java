package app.ui;

/**
 * Marker of the screens that a presenter drives; a screen also asks its presenter to drop its
 * subscriptions (AnnouncementFragment calls clearDisposables on its presenter).
 */
public interface BaseView2 {
    void clearDisposables();
}
