/*
 * Holds static int resource constants, and the private constructor prevents instances.
 */
package app.ui;

public final class ResourceIds10 {
    private ResourceIds10() {}

    public static final int resource0061 = 2131100001;

    public static final int resource0037 = 2131099959;
    public static final int resource005d = 2131099997;
    public static final int resource0038 = 2131099960;
}
