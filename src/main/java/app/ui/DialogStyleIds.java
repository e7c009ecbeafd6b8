/*
 * Holds seven style resource ids for dialogs as compile-time constants. The private constructor
 * prevents instances, so the values are only read statically.
 */
package app.ui;

public final class DialogStyleIds {
    public static final int ACCENT_STYLE = 2131886387;
    public static final int ERROR_STYLE = 2131886389;
    public static final int FOOTER_STYLE = 2131886620;
    public static final int HEADER_STYLE = 2131886621;
    public static final int PRIMARY_STYLE = 2131886381;
    public static final int SECONDARY_STYLE = 2131886382;
    public static final int TERTIARY_STYLE = 2131886384;

    private DialogStyleIds() {
    }
}
