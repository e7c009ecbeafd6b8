/*
 * Holds a set of int constants in one non-instantiable class, and each value equals the
 * hexadecimal digits in the constant's own name.
 */
package app.ui;

public final class AttrIdConstants {
    /**
     * Value check: 0x7f040188 is 0x7f040000 (2130968576) plus 0x188 (392), which gives 2130968968.
     * Every constant here shares the 0x7f04 high half and differs only in the low bits, so a
     * renamed or edited constant must keep its name and value in step.
     */
    public static final int attr7f040188 = 2130968968;
    public static final int attr7f040187 = 2130968967;
    public static final int attr7f040220 = 2130969120;
    public static final int attr7f04018c = 2130968972;
    public static final int attr7f04021c = 2130969116;
    public static final int attr7f0403b2 = 2130969522;
    public static final int attr7f04018b = 2130968971;
    public static final int attr7f04021e = 2130969118;
    public static final int attr7f040160 = 2130968928;
    public static final int attr7f04021f = 2130969119;
    public static final int attr7f04002f = 2130968623;
    public static final int attr7f040254 = 2130969172;
    public static final int attr7f04035d = 2130969437;
    public static final int attr7f040262 = 2130969186;
    public static final int attr7f040163 = 2130968931;
    public static final int attr7f040185 = 2130968965;
    public static final int attr7f040162 = 2130968930;
    public static final int attr7f040180 = 2130968960;
    public static final int attr7f04043f = 2130969663;
    public static final int attr7f04018a = 2130968970;
    public static final int attr7f04015f = 2130968927;
    public static final int attr7f040182 = 2130968962;
    public static final int attr7f040211 = 2130969105;
    public static final int attr7f040263 = 2130969187;
    public static final int attr7f0403a3 = 2130969507;
    public static final int attr7f040186 = 2130968966;
    public static final int attr7f0403ba = 2130969530;
    public static final int attr7f040161 = 2130968929;
    public static final int attr7f040183 = 2130968963;
    public static final int attr7f0400ff = 2130968831;

    /**
     * The private constructor stops instantiation, so callers read only the static fields.
     */
    private AttrIdConstants() {
    }
}
