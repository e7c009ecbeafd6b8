/*
 * Holds twelve public int constants for other code to reference. Because they are compile-time
 * constants, callers get the values inlined. The private constructor prevents instances.
 */
package app.ui;

public final class ResourceIds35 {
    public static final int resourceId01 = 2130968963;
    public static final int resourceId02 = 2130968623;
    public static final int resourceId03 = 2130968967;
    public static final int resourceId04 = 2130968972;
    public static final int resourceId05 = 2130968966;
    public static final int resourceId06 = 2130968968;
    public static final int resourceId07 = 2130968962;
    public static final int resourceId08 = 2130968970;
    public static final int resourceId09 = 2130969663;
    public static final int resourceId10 = 2130968965;
    public static final int resourceId11 = 2130968971;
    public static final int resourceId12 = 2130968960;

    private ResourceIds35() {}
}
