/*
 * Holds four integer Android resource identifiers as constants; the private constructor prevents
 * instances.
 */
package app.ui;

public final class ResIds2 {
    public static final int resIdFirst = 2131100001;
    public static final int resIdSecond = 2131099959;
    public static final int resIdThird = 2131099997;
    public static final int resIdFourth = 2131099960;

    private ResIds2() {
    }
}
