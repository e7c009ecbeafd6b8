/*
 * Fixed color resource ids as int constants; the private constructor blocks instantiation.
 */
package app.ui;

public final class ColorResourceIds2 {
    private ColorResourceIds2() {
    }

    public static final int colorAccent = 2131100001;
    public static final int colorBackground = 2131099959;
    public static final int colorSurface = 2131099997;
    public static final int colorText = 2131099960;
}
