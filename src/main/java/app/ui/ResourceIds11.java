/*
 * Holds six integer resource ID constants; as compile-time constants they are inlined by callers,
 * and the private constructor prevents instances.
 */
package app.ui;

public final class ResourceIds11 {
    public static final int resourceId01 = 2131624314;

    public static final int resourceId02 = 2131624305;

    public static final int resourceId03 = 2131624319;

    public static final int resourceId04 = 2131624313;

    public static final int resourceId05 = 2131624318;

    public static final int resourceId06 = 2131624306;

    private ResourceIds11() {
    }
}
