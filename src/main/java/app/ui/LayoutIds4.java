/*
 * Holds one fixed layout resource id as a constant; the private constructor prevents instances.
 */
package app.ui;

public final class LayoutIds4 {
    public static final int layoutId = 2131492919;

    private LayoutIds4() {
    }
}
