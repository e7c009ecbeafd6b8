/*
 * Integer constants whose values equal the hex digits in their own names, in a holder class that
 * the private constructor keeps from being instantiated; callers use them wherever an attribute id
 * of that value is needed.
 */
package app.ui;

public final class AttributeIds {
    private AttributeIds() {
    }

    public static final int attr7f040183 = 0x7f040183;

    public static final int attr7f040182 = 0x7f040182;

    public static final int attr7f04018c = 0x7f04018c;

    public static final int attr7f040180 = 0x7f040180;


    public static final int attr7f040185 = 0x7f040185;

    public static final int attr7f040187 = 0x7f040187;

    public static final int attr7f040186 = 0x7f040186;

    public static final int attr7f04002f = 0x7f04002f;

    public static final int attr7f040188 = 0x7f040188;

    public static final int attr7f04043f = 0x7f04043f;

    public static final int attr7f04018b = 0x7f04018b;

    public static final int attr7f04018a = 0x7f04018a;
}
