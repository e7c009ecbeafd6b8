/*
 * Holds forty-two int constants, CODE_0 through CODE_41, each equal to the number in its name and
 * grouped only by blank lines.
 */
package app.ui;

public class IntCodes {

    /**
     * Each value matches its suffix, so CODE_n == n for every constant here; changing one value
     * breaks that match for any code that relies on it.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;

    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;

    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;

    public static final int CODE_12 = 12;

    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;

    public static final int CODE_17 = 17;

    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;

    public static final int CODE_21 = 21;

    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;
    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_33 = 33;
    public static final int CODE_34 = 34;
    public static final int CODE_35 = 35;
    public static final int CODE_36 = 36;
    public static final int CODE_37 = 37;
    public static final int CODE_38 = 38;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;
    /**
     * CODE_41 is the highest value, so anything indexed by these codes needs forty-two slots.
     */
    public static final int CODE_41 = 41;


}
