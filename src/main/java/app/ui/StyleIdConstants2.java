/*
 * Holds seven int constants with upper half 0x7f12, in Android resource identifier form. A private
 * constructor stops instantiation.
 */
package app.ui;

public final class StyleIdConstants2 {
    private StyleIdConstants2() {
    }
    public static final int ID_A = 0x7f120133;
    public static final int ID_B = 0x7f12012d;
    public static final int ID_C = 0x7f12021d;
    public static final int ID_D = 0x7f12021c;
    public static final int ID_E = 0x7f120130;
    public static final int ID_F = 0x7f120135;
    public static final int ID_G = 0x7f12012e;
}
