/*
 * Holds 38 named int resource identifiers as static constants. The class is final and its
 * constructor is private, so it is never instantiated. Because the fields are compile-time
 * constants, javac copies their values into the code that reads them, so changing a value here
 * only reaches callers after they are recompiled.
 */
package app.ui;

public final class ResourceIds6 {

    private ResourceIds6() {

    }

    /**
     * The 38 values are all distinct. Twenty-eight form the run from 2131623936 to 2131623963 and
     * the other ten lie between 2131624305 and 2131624325. Field suffixes do not follow value
     * order; for example, resourceId13 holds the lowest value.
     */
    public static final int resourceId01 = 2131623949;
    public static final int resourceId02 = 2131624314;
    public static final int resourceId03 = 2131623948;
    public static final int resourceId04 = 2131623957;
    public static final int resourceId05 = 2131623952;
    public static final int resourceId06 = 2131624319;
    public static final int resourceId07 = 2131623954;
    public static final int resourceId08 = 2131623963;
    public static final int resourceId09 = 2131623951;
    public static final int resourceId10 = 2131623955;
    public static final int resourceId11 = 2131623939;
    public static final int resourceId12 = 2131623956;
    public static final int resourceId13 = 2131623936;
    public static final int resourceId14 = 2131623958;
    public static final int resourceId15 = 2131624323;
    public static final int resourceId16 = 2131623961;
    public static final int resourceId17 = 2131623959;
    public static final int resourceId18 = 2131623942;
    public static final int resourceId19 = 2131623946;
    public static final int resourceId20 = 2131624322;
    public static final int resourceId21 = 2131623941;
    public static final int resourceId22 = 2131624313;
    public static final int resourceId23 = 2131623943;
    public static final int resourceId24 = 2131624306;
    public static final int resourceId25 = 2131624325;
    public static final int resourceId26 = 2131623950;
    public static final int resourceId27 = 2131623938;
    public static final int resourceId28 = 2131623944;
    public static final int resourceId29 = 2131623953;
    public static final int resourceId30 = 2131623960;
    public static final int resourceId31 = 2131624318;
    public static final int resourceId32 = 2131623962;
    public static final int resourceId33 = 2131623947;
    public static final int resourceId34 = 2131624305;
    public static final int resourceId35 = 2131623940;
    public static final int resourceId36 = 2131623945;
    public static final int resourceId37 = 2131624324;
    public static final int resourceId38 = 2131623937;
}
