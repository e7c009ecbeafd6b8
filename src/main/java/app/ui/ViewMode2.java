package app.ui;

/** The three notification settings that the settings screen switches (its name is the key sent to the server). */
public enum ViewMode2 {
    FIRST_SETTING,
    SECOND_SETTING,
    THIRD_SETTING
}
