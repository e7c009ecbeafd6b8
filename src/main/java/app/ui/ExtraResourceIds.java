/*
 * Holds seven integer constants. Each name's hex part equals its decimal value; for example,
 * 0x7F0E0179 is 2131624313.
 */
package app.ui;

public final class ExtraResourceIds {
    public static final int ID_7F0E0179 = 2131624313;
    public static final int ID_7F0E004D = 2131624013;
    public static final int ID_7F0E017F = 2131624319;
    public static final int ID_7F0E017E = 2131624318;
    public static final int ID_7F0E0172 = 2131624306;
    public static final int ID_7F0E017A = 2131624314;
    public static final int ID_7F0E0171 = 2131624305;

    private ExtraResourceIds() {
    }
}
