/*
 * Holds a flat set of int constants for dimension resources and nothing else. It is a final class
 * with a private constructor, so it is neither subclassed nor instantiated, and its values are
 * only read statically. Each field is a public static final int with a literal initializer, so the
 * compiler copies the number into every class that reads it, and an edited value reaches those
 * callers only after they are recompiled too.
 */
package app.ui;

// dimension resources, named after their resource id
public final class DimenIds3 {

    /**
     * The hex part of this name matches its value: 0x7F07000D is 0x7F070000 (2131165184) plus 13,
     * which gives the 2131165197 stored here.
     */
    public static final int DIMEN_7F07000D = 2131165197;
    /**
     * Fields are not kept in numeric order; 0x7F0700AA follows 0x7F07000D directly, and the order
     * has no effect because nothing in this class walks over the fields.
     */
    public static final int DIMEN_7F0700AA = 2131165354;
    public static final int DIMEN_7F07001F = 2131165215;
    public static final int DIMEN_7F07005A = 2131165274;
    public static final int DIMEN_7F07000C = 2131165196;
    public static final int DIMEN_7F070059 = 2131165273;
    public static final int DIMEN_7F070015 = 2131165205;
    public static final int DIMEN_7F07002D = 2131165229;
    public static final int DIMEN_7F070050 = 2131165264;
    public static final int DIMEN_7F07004D = 2131165261;
    public static final int DIMEN_7F070010 = 2131165200;
    public static final int DIMEN_7F0700B0 = 2131165360;
    public static final int DIMEN_7F070027 = 2131165223;
    public static final int DIMEN_7F070040 = 2131165248;
    /**
     * The values fall in three separate bands; this one, 2131165184 plus 503, belongs to the
     * highest, which runs from 0x7F0701E9 to 0x7F070203 in this class.
     */
    public static final int DIMEN_7F0701F7 = 2131165687;
    public static final int DIMEN_7F070021 = 2131165217;
    public static final int DIMEN_7F070039 = 2131165241;
    public static final int DIMEN_7F07004F = 2131165263;
    public static final int DIMEN_7F070012 = 2131165202;
    public static final int DIMEN_7F07001B = 2131165211;
    public static final int DIMEN_7F0701EF = 2131165679;
    public static final int DIMEN_7F07004B = 2131165259;
    public static final int DIMEN_7F07004C = 2131165260;
    public static final int DIMEN_7F07000F = 2131165199;
    public static final int DIMEN_7F07003A = 2131165242;
    public static final int DIMEN_7F0701F2 = 2131165682;
    public static final int DIMEN_7F07002E = 2131165230;
    public static final int DIMEN_7F070058 = 2131165272;
    public static final int DIMEN_7F070013 = 2131165203;
    public static final int DIMEN_7F070003 = 2131165187;
    public static final int DIMEN_7F070014 = 2131165204;
    public static final int DIMEN_7F070043 = 2131165251;
    /**
     * The lowest value in the class, 2131165184, is the base to which the offsets in these
     * examples are added.
     */
    public static final int DIMEN_7F070000 = 2131165184;
    public static final int DIMEN_7F0701F3 = 2131165683;
    public static final int DIMEN_7F070016 = 2131165206;
    public static final int DIMEN_7F070041 = 2131165249;
    public static final int DIMEN_7F0701FC = 2131165692;
    public static final int DIMEN_7F070032 = 2131165234;
    public static final int DIMEN_7F0700AB = 2131165355;
    public static final int DIMEN_7F070023 = 2131165219;
    public static final int DIMEN_7F0701F5 = 2131165685;
    public static final int DIMEN_7F070019 = 2131165209;
    public static final int DIMEN_7F07003E = 2131165246;
    public static final int DIMEN_7F0701F4 = 2131165684;
    public static final int DIMEN_7F070030 = 2131165232;
    public static final int DIMEN_7F07005D = 2131165277;
    public static final int DIMEN_7F070017 = 2131165207;
    public static final int DIMEN_7F0701EB = 2131165675;
    public static final int DIMEN_7F070029 = 2131165225;
    public static final int DIMEN_7F070046 = 2131165254;
    public static final int DIMEN_7F070006 = 2131165190;
    /**
     * The largest value in the class: 2131165184 plus 515 gives 2131165699.
     */
    public static final int DIMEN_7F070203 = 2131165699;
    public static final int DIMEN_7F070036 = 2131165238;
    public static final int DIMEN_7F0701ED = 2131165677;
    public static final int DIMEN_7F07002B = 2131165227;
    public static final int DIMEN_7F07004A = 2131165258;
    public static final int DIMEN_7F07000A = 2131165194;
    public static final int DIMEN_7F070022 = 2131165218;
    public static final int DIMEN_7F070200 = 2131165696;
    public static final int DIMEN_7F070045 = 2131165253;
    public static final int DIMEN_7F070005 = 2131165189;
    public static final int DIMEN_7F07005C = 2131165276;
    public static final int DIMEN_7F07001E = 2131165214;
    public static final int DIMEN_7F070201 = 2131165697;
    public static final int DIMEN_7F070047 = 2131165255;
    public static final int DIMEN_7F070007 = 2131165191;
    public static final int DIMEN_7F07002F = 2131165231;
    public static final int DIMEN_7F07005B = 2131165275;
    /**
     * A member of the middle band, 0x7F0700A1 to 0x7F0700B0, between the low and high groups;
     * 2131165184 plus 162 gives 2131165346.
     */
    public static final int DIMEN_7F0700A2 = 2131165346;
    public static final int DIMEN_7F07001D = 2131165213;
    public static final int DIMEN_7F0700AE = 2131165358;
    public static final int DIMEN_7F070025 = 2131165221;
    public static final int DIMEN_7F070037 = 2131165239;
    public static final int DIMEN_7F0701F0 = 2131165680;
    public static final int DIMEN_7F07000E = 2131165198;
    public static final int DIMEN_7F070042 = 2131165250;
    public static final int DIMEN_7F0700AF = 2131165359;
    public static final int DIMEN_7F070026 = 2131165222;
    public static final int DIMEN_7F070002 = 2131165186;
    public static final int DIMEN_7F0701FE = 2131165694;
    public static final int DIMEN_7F0700AD = 2131165357;
    public static final int DIMEN_7F070048 = 2131165256;
    public static final int DIMEN_7F070008 = 2131165192;
    public static final int DIMEN_7F070038 = 2131165240;
    public static final int DIMEN_7F0701F1 = 2131165681;
    public static final int DIMEN_7F07002C = 2131165228;
    public static final int DIMEN_7F07004E = 2131165262;
    public static final int DIMEN_7F070011 = 2131165201;
    public static final int DIMEN_7F070018 = 2131165208;
    public static final int DIMEN_7F070020 = 2131165216;
    /**
     * The top of the low band, 2131165184 plus 94. The low band has gaps, for example no field for
     * 0x7F070051 through 0x7F070057, so the next free number in a range is not always unused.
     */
    public static final int DIMEN_7F07005E = 2131165278;
    public static final int DIMEN_7F07001A = 2131165210;
    public static final int DIMEN_7F0701EE = 2131165678;
    public static final int DIMEN_7F07000B = 2131165195;
    public static final int DIMEN_7F07003F = 2131165247;
    public static final int DIMEN_7F0701F6 = 2131165686;
    public static final int DIMEN_7F070031 = 2131165233;
    public static final int DIMEN_7F0700A1 = 2131165345;
    public static final int DIMEN_7F07001C = 2131165212;
    public static final int DIMEN_7F0701EA = 2131165674;
    public static final int DIMEN_7F070004 = 2131165188;
    public static final int DIMEN_7F070202 = 2131165698;
    public static final int DIMEN_7F070035 = 2131165237;
    public static final int DIMEN_7F0701EC = 2131165676;
    public static final int DIMEN_7F07002A = 2131165226;
    public static final int DIMEN_7F070049 = 2131165257;
    public static final int DIMEN_7F070009 = 2131165193;
    public static final int DIMEN_7F0701FD = 2131165693;
    public static final int DIMEN_7F070033 = 2131165235;
    public static final int DIMEN_7F0700AC = 2131165356;
    public static final int DIMEN_7F070024 = 2131165220;
    public static final int DIMEN_7F0701FF = 2131165695;
    public static final int DIMEN_7F070034 = 2131165236;
    /**
     * The lowest of the high band: 2131165184 plus 489 gives 2131165673.
     */
    public static final int DIMEN_7F0701E9 = 2131165673;
    public static final int DIMEN_7F070028 = 2131165224;
    public static final int DIMEN_7F070044 = 2131165252;
    public static final int DIMEN_7F070001 = 2131165185;

    /**
     * Being empty and private, this constructor keeps code outside the class from creating
     * instances; the fields are reached through the class name instead.
     */
    private DimenIds3() {
    }
}
