/*
 * Holds twenty-eight int view id constants in a final class that no caller can instantiate. They
 * are compile-time constants, so the compiler copies each value into every class that reads it.
 * After a value here changes, each user must be recompiled, or it keeps the old number.
 */
package app.ui;

public final class ViewIds {
    public static final int viewId01 = 2131428381;
    public static final int viewId02 = 2131428238;
    public static final int viewId03 = 2131428851;
    public static final int viewId04 = 2131428539;
    public static final int viewId05 = 2131428541;
    public static final int viewId06 = 2131429137;
    public static final int viewId07 = 2131428535;
    public static final int viewId08 = 2131428661;
    public static final int viewId09 = 2131427413;
    public static final int viewId10 = 2131428662;
    public static final int viewId11 = 2131427401;
    public static final int viewId12 = 2131428852;
    public static final int viewId13 = 2131428857;
    public static final int viewId14 = 2131428853;
    public static final int viewId15 = 2131427500;
    public static final int viewId16 = 2131428062;
    public static final int viewId17 = 2131427455;
    public static final int viewId18 = 2131427661;
    public static final int viewId19 = 2131428382;
    public static final int viewId20 = 2131427407;
    public static final int viewId21 = 2131427966;
    public static final int viewId22 = 2131428540;
    public static final int viewId23 = 2131428856;
    public static final int viewId24 = 2131429136;
    public static final int viewId25 = 2131428229;
    public static final int viewId26 = 2131427414;
    public static final int viewId27 = 2131428061;
    public static final int viewId28 = 2131427403;

    /**
     * The only constructor is private, so the class is used only through its static fields.
     */
    private ViewIds() {
    }
}
