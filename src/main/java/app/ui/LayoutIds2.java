/*
 * Holds integer constants named for layouts; its only constructor is private, so it is never
 * instantiated.
 */
package app.ui;

public final class LayoutIds2 {
    public static final int dialogLayout = 2131492869;
    public static final int listItemLayout = 2131492864;
    public static final int headerLayout = 2131492868;
    public static final int footerLayout = 2131492919;
    public static final int toolbarLayout = 2131492865;

    private LayoutIds2() {
    }
}
