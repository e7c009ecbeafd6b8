/*
 * Holds fixed integer identifiers for icons as named constants. The private constructor stops the
 * holder from being instantiated, so the values are read only through the class.
 */
package app.ui;

public final class IconIds {
    private IconIds() { }

    public static final int iconClose = 2131231612;
    public static final int iconAlert = 2131231613;
    public static final int iconInfo = 2131231614;
    public static final int iconShare = 2131231615;
    public static final int iconDownload = 2131231616;
    public static final int iconEdit = 2131231617;
    public static final int iconBack = 2131231618;
    public static final int iconCalendar = 2131231619;
    public static final int iconWallet = 2131231623;
    public static final int iconSearch = 2131231624;
    public static final int iconFilter = 2131231625;
    public static final int iconCheck = 2131231626;

}
