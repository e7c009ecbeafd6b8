/*
 * Holds seven int resource id constants, consecutive from 2131558400 to 2131558406; the private
 * constructor prevents instantiation.
 */
package app.ui;

public final class ResourceIds18 {
    public static final int DEFAULT_ICON_RES = 2131558403;
    public static final int STYLE_ID_0 = 2131558400;
    public static final int STYLE_ID_1 = 2131558401;
    public static final int STYLE_ID_2 = 2131558402;
    public static final int STYLE_ID_4 = 2131558404;
    public static final int STYLE_ID_5 = 2131558405;
    public static final int STYLE_ID_6 = 2131558406;

    private ResourceIds18() {
    }
}
