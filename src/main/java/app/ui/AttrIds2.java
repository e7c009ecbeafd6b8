/*
 * Android resource ids in the app package space 0x7F with type byte 0x01; each name's suffix
 * matches the low entry bits, e.g. RES_0F = 0x7F01000F.
 */
package app.ui;

public final class AttrIds2 {
    /**
     * Only static constants, so no instances are allowed.
     */
    private AttrIds2(){}
    public static final  int
        RES_0F = 0x7F01000F,
        RES_0E = 0x7F01000E,
        RES_17 = 0x7F010017,
        RES_12 = 0x7F010012,
        RES_14 = 0x7F010014,
        RES_11 = 0x7F010011,
        RES_15 = 0x7F010015,
        RES_03 = 0x7F010003,
        RES_16 = 0x7F010016,
        RES_00 = 0x7F010000,
        RES_18 = 0x7F010018,
        RES_19 = 0x7F010019,
        RES_06 = 0x7F010006,
        RES_0A = 0x7F01000A,
        RES_05 = 0x7F010005,
        RES_07 = 0x7F010007,
        RES_10 = 0x7F010010,
        RES_02 = 0x7F010002,
        RES_08 = 0x7F010008,
        RES_13 = 0x7F010013,
        RES_0B = 0x7F01000B,
        RES_04 = 0x7F010004,
        RES_09 = 0x7F010009,
        RES_01 = 0x7F010001;
}
