/*
 * Holds int constants as a flat table, so code elsewhere can refer to each value by name instead
 * of writing the number. The class has no state or behavior and cannot be instantiated. Every
 * value lies between 2131099648 and 2131100018, and no two fields share a value.
 */
package app.ui;

/**
 * Resource identifiers.
 */
public final class ColorIdConstants
{
    /**
     * The private constructor and the final class together leave only the static fields usable.
     */
    private ColorIdConstants()
    {
    }

    /**
     * These are compile-time constants, so javac copies each value into every class that reads it.
     * Editing a value here takes effect only after those classes are recompiled too.
     */
    public static final int RES_7F05000F = 2131099663;
    public static final int RES_7F05003F = 2131099711;
    public static final int RES_7F05016B = 2131100011;
    /**
     * The fields are declared in neither value nor name order. Moving a line changes no value, so
     * new entries can go anywhere.
     */
    public static final int RES_7F05000E = 2131099662;
    public static final int RES_7F05016A = 2131100010;
    public static final int RES_7F050017 = 2131099671;
    public static final int RES_7F0500B5 = 2131099829;
    public static final int RES_7F050168 = 2131100008;
    public static final int RES_7F050163 = 2131100003;
    public static final int RES_7F050012 = 2131099666;
    public static final int RES_7F050075 = 2131099765;
    public static final int RES_7F05013D = 2131099965;
    public static final int RES_7F050041 = 2131099713;
    public static final int RES_7F050104 = 2131099908;
    public static final int RES_7F050167 = 2131100007;
    /**
     * A field's name is only an identifier: callers get the int value alone. Renaming a field
     * means updating every reference but changes no behavior.
     */
    public static final int RES_7F050014 = 2131099668;
    public static final int RES_7F05001F = 2131099679;
    public static final int RES_7F050161 = 2131100001;
    public static final int RES_7F050162 = 2131100002;
    public static final int RES_7F050011 = 2131099665;
    public static final int RES_7F050105 = 2131099909;
    public static final int RES_7F0500B6 = 2131099830;
    public static final int RES_7F050169 = 2131100009;
    public static final int RES_7F050015 = 2131099669;
    public static final int RES_7F050003 = 2131099651;
    public static final int RES_7F050016 = 2131099670;
    public static final int RES_7F050140 = 2131099968;
    /**
     * This is the smallest value in the class, 2131099648. The rest are larger by 1 to 370.
     */
    public static final int RES_7F050000 = 2131099648;
    public static final int RES_7F050018 = 2131099672;
    public static final int RES_7F05013E = 2131099966;
    public static final int RES_7F0500FD = 2131099901;
    public static final int RES_7F050047 = 2131099719;
    /**
     * The values are not consecutive. For example, 2131099674 and 2131099677 are both defined, but
     * nothing here has 2131099675 or 2131099676.
     */
    public static final int RES_7F05001D = 2131099677;
    public static final int RES_7F050137 = 2131099959;
    public static final int RES_7F0500FB = 2131099899;
    public static final int RES_7F050019 = 2131099673;
    public static final int RES_7F05007B = 2131099771;
    public static final int RES_7F050143 = 2131099971;
    public static final int RES_7F050008 = 2131099656;
    public static final int RES_7F050101 = 2131099905;
    public static final int RES_7F05007E = 2131099774;
    public static final int RES_7F050160 = 2131100000;
    public static final int RES_7F05000C = 2131099660;
    public static final int RES_7F050042 = 2131099714;
    public static final int RES_7F050142 = 2131099970;
    public static final int RES_7F050007 = 2131099655;
    /**
     * This is the largest value in the class, 2131100018, which is 370 above the smallest.
     */
    public static final int RES_7F050172 = 2131100018;
    public static final int RES_7F05003E = 2131099710;
    public static final int RES_7F050144 = 2131099972;
    public static final int RES_7F050009 = 2131099657;
    public static final int RES_7F0500FA = 2131099898;
    public static final int RES_7F050171 = 2131100017;
    public static final int RES_7F05003D = 2131099709;
    public static final int RES_7F050073 = 2131099763;
    public static final int RES_7F050102 = 2131099906;
    public static final int RES_7F050010 = 2131099664;
    public static final int RES_7F05013F = 2131099967;
    public static final int RES_7F050074 = 2131099764;
    public static final int RES_7F050002 = 2131099650;
    public static final int RES_7F05015C = 2131099996;
    public static final int RES_7F05000A = 2131099658;
    public static final int RES_7F050103 = 2131099907;
    public static final int RES_7F05007F = 2131099775;
    public static final int RES_7F050166 = 2131100006;
    public static final int RES_7F050013 = 2131099667;
    public static final int RES_7F05001A = 2131099674;
    public static final int RES_7F050040 = 2131099712;
    public static final int RES_7F05001E = 2131099678;
    public static final int RES_7F05000D = 2131099661;
    /**
     * Look up a field by its exact value before adding a new one, so no two names end up sharing a
     * number.
     */
    public static final int RES_7F050138 = 2131099960;
    public static final int RES_7F0500FC = 2131099900;
    public static final int RES_7F050020 = 2131099680;
    public static final int RES_7F050004 = 2131099652;
    public static final int RES_7F050100 = 2131099904;
    public static final int RES_7F05007C = 2131099772;
    public static final int RES_7F05015D = 2131099997;
    public static final int RES_7F05000B = 2131099659;
    public static final int RES_7F0500FE = 2131099902;
    public static final int RES_7F050048 = 2131099720;
    public static final int RES_7F0500FF = 2131099903;
    public static final int RES_7F050076 = 2131099766;
    public static final int RES_7F050141 = 2131099969;
    public static final int RES_7F050001 = 2131099649;

}
