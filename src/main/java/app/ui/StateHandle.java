package app.ui;

/** What PushMessagingService's component hands back (obtained through a hidden name; type only). */
public interface StateHandle {
    void setActive(boolean active);
}
