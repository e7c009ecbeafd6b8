/*
 * Holds six Android resource id values as int constants. Each field name carries the hexadecimal
 * form of its value, for example 0x7f0e0172 equals 2131624306.
 */
package app.ui;

/**
 * Holds resource IDs.
 */
public final class ResourceIdConstants {
    private ResourceIdConstants() {
    }

    public static final int resId7f0e0172 = 2131624306;
    public static final int resId7f0e0171 = 2131624305;
    public static final int resId7f0e0179 = 2131624313;
    public static final int resId7f0e017a = 2131624314;
    public static final int resId7f0e017f = 2131624319;
    public static final int resId7f0e017e = 2131624318;
}
