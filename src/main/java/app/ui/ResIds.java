/*
 * Holds resource identifier constants as plain ints named after their hexadecimal values. The only
 * constructor is private, so the class is a static holder that cannot be instantiated.
 */
package app.ui;

public final class ResIds {
    /**
     * Each decimal value equals the hex in its field name. For example, 0x7f0e0000 is 2131623936,
     * and adding 0x0d (13) gives 2131623949.
     */
    public static final int resId7f0e000d = 2131623949;
    /**
     * 0x017a is 378, and 2131623936 + 378 gives 2131624314. The fields are not sorted by value, so
     * finding an id means searching by name.
     */
    public static final int resId7f0e017a = 2131624314;
    public static final int resId7f0e000c = 2131623948;
    public static final int resId7f0e0015 = 2131623957;
    public static final int resId7f0e0010 = 2131623952;
    public static final int resId7f0e017f = 2131624319;
    public static final int resId7f0e0012 = 2131623954;
    public static final int resId7f0e001b = 2131623963;
    public static final int resId7f0e000f = 2131623951;
    public static final int resId7f0e0013 = 2131623955;
    public static final int resId7f0e0003 = 2131623939;
    public static final int resId7f0e0014 = 2131623956;
    public static final int resId7f0e0000 = 2131623936;
    public static final int resId7f0e0016 = 2131623958;
    public static final int resId7f0e0183 = 2131624323;
    public static final int resId7f0e0019 = 2131623961;
    public static final int resId7f0e0017 = 2131623959;
    public static final int resId7f0e0006 = 2131623942;
    public static final int resId7f0e000a = 2131623946;
    public static final int resId7f0e0182 = 2131624322;
    public static final int resId7f0e0005 = 2131623941;
    public static final int resId7f0e0179 = 2131624313;
    public static final int resId7f0e0007 = 2131623943;
    public static final int resId7f0e0172 = 2131624306;
    public static final int resId7f0e0185 = 2131624325;
    public static final int resId7f0e000e = 2131623950;
    public static final int resId7f0e0002 = 2131623938;
    public static final int resId7f0e0008 = 2131623944;
    public static final int resId7f0e0011 = 2131623953;
    public static final int resId7f0e0018 = 2131623960;
    public static final int resId7f0e017e = 2131624318;
    public static final int resId7f0e001a = 2131623962;
    public static final int resId7f0e000b = 2131623947;
    public static final int resId7f0e0171 = 2131624305;
    public static final int resId7f0e0004 = 2131623940;
    public static final int resId7f0e0009 = 2131623945;
    public static final int resId7f0e0184 = 2131624324;
    public static final int resId7f0e0001 = 2131623937;

    /**
     * The private constructor blocks instantiation, and nothing in the class calls it.
     */
    private ResIds() {
    }
}
