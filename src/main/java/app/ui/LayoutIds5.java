/*
 * Holds a single layout resource id constant and cannot be instantiated.
 */
package app.ui;

public final class LayoutIds5 {
    private LayoutIds5() {
    }

    public static final int layoutId = 2131492919;

}
