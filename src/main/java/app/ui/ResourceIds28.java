/*
 * Holds 36 public int constants under numbered names and nothing else.
 */
package app.ui;

public final class ResourceIds28 {
    /**
     * As compile-time constants these values are copied into every class that reads them, so a
     * changed value only takes effect where those classes are recompiled.
     */
    public static final int resourceId01 = 2131428229;
    public static final int resourceId02 = 2131428856;
    public static final int resourceId03 = 2131428062;
    public static final int resourceId04 = 2131428539;
    public static final int resourceId05 = 2131428376;
    public static final int resourceId06 = 2131429136;
    public static final int resourceId07 = 2131428382;
    public static final int resourceId08 = 2131428802;
    public static final int resourceId09 = 2131428249;
    public static final int resourceId10 = 2131428534;
    public static final int resourceId11 = 2131427413;
    public static final int resourceId12 = 2131428535;
    public static final int resourceId13 = 2131427401;
    public static final int resourceId14 = 2131428540;
    public static final int resourceId15 = 2131429149;
    public static final int resourceId16 = 2131428661;
    public static final int resourceId17 = 2131428541;
    public static final int resourceId18 = 2131427500;
    public static final int resourceId19 = 2131427966;
    public static final int resourceId20 = 2131429137;
    public static final int resourceId21 = 2131427455;
    public static final int resourceId22 = 2131428853;
    public static final int resourceId23 = 2131427502;
    public static final int resourceId24 = 2131428852;
    public static final int resourceId25 = 2131428238;
    public static final int resourceId26 = 2131427407;
    public static final int resourceId27 = 2131427661;
    public static final int resourceId28 = 2131428381;
    public static final int resourceId29 = 2131428659;
    public static final int resourceId30 = 2131428857;
    public static final int resourceId31 = 2131428662;
    public static final int resourceId32 = 2131428061;
    public static final int resourceId33 = 2131428851;
    public static final int resourceId34 = 2131427414;
    public static final int resourceId35 = 2131427869;
    public static final int resourceId36 = 2131427403;

    private ResourceIds28() {
        // private constructor to avoid instantiation
    }
}
