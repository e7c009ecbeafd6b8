package app.ui;

/**
 * What PushMessagingService's component and MainHomeViewModel's hidden look-ups hand back (obtained through
 * a hidden name; type only): the app's session state.
 */
public interface StateHandle {
    void setActive(boolean active);

    boolean isAuthenticated();

    void setNotificationsEnabled(boolean enabled);
}
