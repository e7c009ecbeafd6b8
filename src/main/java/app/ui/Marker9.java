package app.ui;

/**
 * The favourite payees' host (SettingActivity) as FavoriteAccountFragment tells it the list's mode
 * (list, empty, edit: ModeChangeObserver), so that it shows the buttons of that mode.
 */
public interface Marker9 {
    void updateButtonsForMode(int mode);
}
