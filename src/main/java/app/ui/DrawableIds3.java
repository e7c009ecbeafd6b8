package app.ui;

public final class DrawableIds3 {

    public static final int drawableRes01 = 2131231624;
    public static final int drawableRes02 = 2131231617;
    public static final int drawableRes03 = 2131231618;
    public static final int drawableRes04 = 2131231625;

    public static final int drawableRes05 = 2131231614;
    public static final int drawableRes06 = 2131231619;
    public static final int drawableRes07 = 2131231613;
    public static final int drawableRes08 = 2131231623;

    public static final int drawableRes09 = 2131231626;
    public static final int drawableRes10 = 2131231612;
    public static final int drawableRes11 = 2131231616;
    public static final int drawableRes12 = 2131231615;

    private DrawableIds3() {
        super();
    }
}
