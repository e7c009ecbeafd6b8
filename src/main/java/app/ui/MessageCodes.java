/*
 * Holds integer message codes 1 to 43 as public constants, along with a shared static lookup map
 * from code to name.
 */
package app.ui;

import java.util.HashMap;

public class MessageCodes {
    /**
     * Each constant's value equals the number in its name, giving a contiguous run from 1 to 43
     * with no gaps or duplicates.
     */
    public static final int code1 =1 ;
    public static final int code2 = 2 ;
    public static final int code3 =3 ;
    public static final int code4 =4 ;
    public static final int code5 = 5 ;
    public static final int code6 = 6 ;
    public static final int code7 =7 ;
    public static final int code8 =8 ;
    public static final int code9 = 9 ;
    public static final int code10 = 10 ;
    public static final int code11 =11 ;
    public static final int code12 =12 ;
    public static final int code13 = 13 ;
    public static final int code14 = 14 ;
    public static final int code15 =15 ;
    public static final int code16 =16 ;
    public static final int code17 = 17 ;
    public static final int code18 = 18 ;
    public static final int code19 =19 ;
    public static final int code20 =20 ;
    public static final int code21 = 21 ;
    public static final int code22 = 22 ;
    public static final int code23 =23 ;
    public static final int code24 =24 ;
    public static final int code25 = 25 ;
    public static final int code26 = 26 ;
    public static final int code27 =27 ;
    public static final int code28 =28 ;
    public static final int code29 = 29 ;
    public static final int code30 = 30 ;
    public static final int code31 =31 ;
    public static final int code32 =32 ;
    public static final int code33 = 33 ;
    public static final int code34 = 34 ;
    public static final int code35 =35 ;
    public static final int code36 =36 ;
    public static final int code37 = 37 ;
    public static final int code38 = 38 ;
    public static final int code39 =39 ;
    public static final int code40 =40 ;
    public static final int code41 = 41 ;
    public static final int code42 = 42 ;
    public static final int code43 =43 ;






    /**
     * Only the reference is final; the map is a StringTable created once when the class loads and
     * shared by every caller, and its entries can still be changed.
     */
    public final static HashMap<Integer, String> codeNames = new StringTable();
}
