/*
 * Holds 28 public int constants, each equal to the number in its own name. The private constructor
 * stops the class from being instantiated.
 */
package app.ui;

public final class ResourceIds17 {

    /**
     * These are compile-time constants, so javac inlines them at each use and they can serve as
     * switch labels. Changing one means recompiling every class that uses it.
     */
    public static final int resId2131428381 = 2131428381;

    public static final int resId2131428238 = 2131428238;

    public static final int resId2131428851 = 2131428851;

    public static final int resId2131428539 = 2131428539;

    public static final int resId2131428541 = 2131428541;

    public static final int resId2131429137 = 2131429137;

    public static final int resId2131428535 = 2131428535;

    public static final int resId2131428661 = 2131428661;

    public static final int resId2131427413 = 2131427413;

    public static final int resId2131428662 = 2131428662;

    public static final int resId2131427401 = 2131427401;

    public static final int resId2131428852 = 2131428852;

    public static final int resId2131428857 = 2131428857;

    public static final int resId2131428853 = 2131428853;

    public static final int resId2131427500 = 2131427500;

    public static final int resId2131428062 = 2131428062;

    public static final int resId2131427455 = 2131427455;

    public static final int resId2131427661 = 2131427661;

    public static final int resId2131428382 = 2131428382;

    public static final int resId2131427407 = 2131427407;

    public static final int resId2131427966 = 2131427966;

    public static final int resId2131428540 = 2131428540;

    public static final int resId2131428856 = 2131428856;

    public static final int resId2131429136 = 2131429136;

    public static final int resId2131428229 = 2131428229;

    public static final int resId2131427414 = 2131427414;

    public static final int resId2131428061 = 2131428061;

    public static final int resId2131427403 = 2131427403;

    private ResourceIds17() {
    }
}
