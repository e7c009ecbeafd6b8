/*
 * Holds 39 int constants whose upper half is 0x7f0e, the form of Android app resource identifiers.
 * A private constructor keeps the holder from being instantiated.
 */
package app.ui;

public final class LayoutIdConstants2 {
    /**
     * Private and empty, so only the static constants are used.
     */
    private LayoutIdConstants2() {
    }
    /**
     * The number in each name does not follow the order of the values, so match constants by
     * value, not by position in the list.
     */
    public static final int ID_01 = 0x7f0e000d;
    public static final int ID_02 = 0x7f0e0179;
    public static final int ID_03 = 0x7f0e000c;
    public static final int ID_04 = 0x7f0e0015;
    public static final int ID_05 = 0x7f0e0010;
    public static final int ID_06 = 0x7f0e017e;
    public static final int ID_07 = 0x7f0e0012;
    public static final int ID_08 = 0x7f0e001b;
    public static final int ID_09 = 0x7f0e000f;
    public static final int ID_10 = 0x7f0e0013;
    public static final int ID_11 = 0x7f0e0003;
    public static final int ID_12 = 0x7f0e0014;
    public static final int ID_13 = 0x7f0e0000;
    public static final int ID_14 = 0x7f0e0016;
    public static final int ID_15 = 0x7f0e0182;
    public static final int ID_16 = 0x7f0e0019;
    public static final int ID_17 = 0x7f0e0017;
    public static final int ID_18 = 0x7f0e0006;
    public static final int ID_19 = 0x7f0e000a;
    public static final int ID_20 = 0x7f0e017f;
    public static final int ID_21 = 0x7f0e0005;
    public static final int ID_22 = 0x7f0e0172;
    public static final int ID_23 = 0x7f0e0007;
    public static final int ID_24 = 0x7f0e0171;
    public static final int ID_25 = 0x7f0e0184;
    public static final int ID_26 = 0x7f0e000e;
    public static final int ID_27 = 0x7f0e0185;
    public static final int ID_28 = 0x7f0e0002;
    public static final int ID_29 = 0x7f0e0008;
    public static final int ID_30 = 0x7f0e0011;
    public static final int ID_31 = 0x7f0e0018;
    public static final int ID_32 = 0x7f0e017a;
    public static final int ID_33 = 0x7f0e001a;
    public static final int ID_34 = 0x7f0e000b;
    public static final int ID_35 = 0x7f0e004d;
    public static final int ID_36 = 0x7f0e0004;
    public static final int ID_37 = 0x7f0e0009;
    public static final int ID_38 = 0x7f0e0183;
    public static final int ID_39 = 0x7f0e0001;
}
