/*
 * Holds a single style resource id constant; the private constructor prevents instances.
 */
package app.ui;

public final class ThemeIds {

    public static final int THEME = 2131821213;

    private ThemeIds() {}
}
