/*
 * Holds one drawable resource id constant; the private constructor blocks instances.
 */
package app.ui;

public final class DrawableIds2 {
    public static final int ICON_PRIMARY = 2131492919;

    private DrawableIds2() {
    }
}
