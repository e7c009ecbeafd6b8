/*
 * Holds resource identifier constants, each named after its own numeric value. The private
 * constructor keeps the class from being instantiated.
 */
package app.ui;

public final class ResourceIdsExtra {
    public static final int resourceId2131886387 = 2131886387;
    public static final int resourceId2131886381 = 2131886381;
    public static final int resourceId2131886621 = 2131886621;
    public static final int resourceId2131886620 = 2131886620;
    public static final int resourceId2131886384 = 2131886384;
    public static final int resourceId2131886389 = 2131886389;
    public static final int resourceId2131886382 = 2131886382;

    private ResourceIdsExtra() {}
}
