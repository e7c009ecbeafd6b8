/*
 * Groups four integer resource id constants; the private constructor prevents instances.
 */
package app.ui;

public final class ResourceIds14 {
    public static final int ID_PRIMARY = 2131100001;
    public static final int ID_SECONDARY = 2131099959;
    public static final int ID_TERTIARY = 2131099997;
    public static final int ID_QUATERNARY = 2131099960;

    private ResourceIds14() {
    }
}
