/*
 * Holds integer resource ids for six colors as compile-time constants, and the private constructor
 * prevents instances.
 */
package app.ui;

public final class ColorResourceIds {
    public static final int COLOR_ACCENT = 2131624314;
    public static final int COLOR_BACKGROUND = 2131624306;
    public static final int COLOR_BORDER = 2131624313;
    public static final int COLOR_PRIMARY = 2131624305;
    public static final int COLOR_SURFACE = 2131624319;
    public static final int COLOR_TEXT = 2131624318;

    private ColorResourceIds() {
    }
}
