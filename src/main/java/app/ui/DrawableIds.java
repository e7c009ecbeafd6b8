/*
 * Holds sixty-two int constants, named DRAWABLE_01 through DRAWABLE_62, each set to a literal
 * value. The class is final and its constructor is private, so it is never instantiated or
 * subclassed, and the values can only be read as statics.
 */
package app.ui;

public final class DrawableIds {
    /**
     * Each field is a static final int with a literal initializer, which makes it a compile-time
     * constant. The compiler copies the number into every class that reads it, so after changing a
     * value you must recompile those readers, or they keep the old number. Because the values are
     * plain literals, nothing ties them to any other definition at build time, and nothing here
     * checks that they are unique.
     */
    public static final int DRAWABLE_01 = 2131231525;
    public static final int DRAWABLE_02 = 2131231543;
    public static final int DRAWABLE_03 = 2131231524;
    public static final int DRAWABLE_04 = 2131231533;
    public static final int DRAWABLE_05 = 2131231557;
    public static final int DRAWABLE_06 = 2131231528;
    public static final int DRAWABLE_07 = 2131231551;
    public static final int DRAWABLE_08 = 2131231626;
    public static final int DRAWABLE_09 = 2131231545;
    public static final int DRAWABLE_10 = 2131231619;
    public static final int DRAWABLE_11 = 2131231530;
    public static final int DRAWABLE_12 = 2131231539;
    public static final int DRAWABLE_13 = 2131231527;
    public static final int DRAWABLE_14 = 2131231623;
    public static final int DRAWABLE_15 = 2131231558;
    public static final int DRAWABLE_16 = 2131231531;
    public static final int DRAWABLE_17 = 2131231515;
    public static final int DRAWABLE_18 = 2131231532;
    public static final int DRAWABLE_19 = 2131231512;
    public static final int DRAWABLE_20 = 2131231534;
    public static final int DRAWABLE_21 = 2131231612;
    public static final int DRAWABLE_22 = 2131231547;
    public static final int DRAWABLE_23 = 2131231537;
    public static final int DRAWABLE_24 = 2131231624;
    public static final int DRAWABLE_25 = 2131231560;
    public static final int DRAWABLE_26 = 2131231535;
    public static final int DRAWABLE_27 = 2131231553;
    public static final int DRAWABLE_28 = 2131231518;
    public static final int DRAWABLE_29 = 2131231616;
    public static final int DRAWABLE_30 = 2131231555;
    public static final int DRAWABLE_31 = 2131231522;
    public static final int DRAWABLE_32 = 2131231546;
    public static final int DRAWABLE_33 = 2131231517;
    public static final int DRAWABLE_34 = 2131231542;
    public static final int DRAWABLE_35 = 2131231519;
    public static final int DRAWABLE_36 = 2131231559;
    public static final int DRAWABLE_37 = 2131231541;
    public static final int DRAWABLE_38 = 2131231549;
    public static final int DRAWABLE_39 = 2131231617;
    public static final int DRAWABLE_40 = 2131231526;
    public static final int DRAWABLE_41 = 2131231550;
    public static final int DRAWABLE_42 = 2131231514;
    public static final int DRAWABLE_43 = 2131231520;
    public static final int DRAWABLE_44 = 2131231618;
    public static final int DRAWABLE_45 = 2131231556;
    public static final int DRAWABLE_46 = 2131231529;
    public static final int DRAWABLE_47 = 2131231536;
    public static final int DRAWABLE_48 = 2131231544;
    public static final int DRAWABLE_49 = 2131231538;
    public static final int DRAWABLE_50 = 2131231523;
    public static final int DRAWABLE_51 = 2131231625;
    public static final int DRAWABLE_52 = 2131231561;
    public static final int DRAWABLE_53 = 2131231540;
    public static final int DRAWABLE_54 = 2131231516;
    public static final int DRAWABLE_55 = 2131231615;
    public static final int DRAWABLE_56 = 2131231554;
    public static final int DRAWABLE_57 = 2131231521;
    public static final int DRAWABLE_58 = 2131231613;
    public static final int DRAWABLE_59 = 2131231548;
    public static final int DRAWABLE_60 = 2131231614;
    public static final int DRAWABLE_61 = 2131231552;
    public static final int DRAWABLE_62 = 2131231513;

    /**
     * The constructor is empty and private, which blocks instantiation from outside. Together with
     * final on the class, this leaves static field access as the only use.
     */
    private DrawableIds() {
    }
}
