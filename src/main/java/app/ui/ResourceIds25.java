/*
 * Holds twelve int resource ids as compile-time constants, so javac copies their values into any
 * code that reads them.
 */
package app.ui;

public final class ResourceIds25 {
    public static final int resourceId01 = 2131231615;
    public static final int resourceId02 = 2131231612;
    public static final int resourceId03 = 2131231618;
    public static final int resourceId04 = 2131231625;
    public static final int resourceId05 = 2131231617;
    public static final int resourceId06 = 2131231619;
    public static final int resourceId07 = 2131231614;
    public static final int resourceId08 = 2131231623;
    public static final int resourceId09 = 2131231626;
    public static final int resourceId10 = 2131231616;
    public static final int resourceId11 = 2131231624;
    public static final int resourceId12 = 2131231613;

    /**
     * The private constructor blocks instantiation; the class only carries constants.
     */
    private ResourceIds25() {
    }
}
