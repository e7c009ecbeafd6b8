/*
 * Holds one integer constant named for a theme style; never instantiated.
 */
package app.ui;

public final class StyleIds2 {
    public static final int themeStyle = 2131821213;

    private StyleIds2() {
    }
}
