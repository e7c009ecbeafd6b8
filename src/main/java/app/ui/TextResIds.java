/*
 * Fixed integer resource ids. They are raw values, so they have to match the ids in the app's
 * generated resource table.
 */
package app.ui;

public final class TextResIds {

    public static final int titleRes = 2131624314;

    public static final int subtitleRes = 2131624305;

    public static final int iconRes = 2131624319;

    public static final int labelRes = 2131624313;
    public static final int hintRes = 2131624318;
    public static final int colorRes = 2131624306;

    private TextResIds() {
        // No instance needed
    }
}
