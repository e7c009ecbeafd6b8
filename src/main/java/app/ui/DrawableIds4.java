/*
 * Holds twelve integer constants, drawable01 through drawable12, in a class that cannot be
 * instantiated, so code refers to them by name; the numeric values do not run in the same order as
 * the names.
 */
package app.ui;

public final class DrawableIds4 {
    public static final int drawable01 = 2131231615;

    public static final int drawable02 = 2131231612;

    public static final int drawable03 = 2131231618;

    public static final int drawable04 = 2131231625;

    public static final int drawable05 = 2131231617;

    public static final int drawable06 = 2131231619;

    public static final int drawable07 = 2131231614;

    public static final int drawable08 = 2131231623;

    public static final int drawable09 = 2131231626;

    public static final int drawable10 = 2131231616;

    public static final int drawable11 = 2131231624;

    public static final int drawable12 = 2131231613;

    private DrawableIds4() {
    }
}
