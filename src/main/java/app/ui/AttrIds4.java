/*
 * Integer constants holding consecutive values: each attrIdN equals attrId0 plus N, so attrId11 is
 * 2130771979.
 */
package app.ui;

public final class AttrIds4 {
    public static final int attrId3 = 2130771971;
    public static final int attrId0 = 2130771968;
    public static final int attrId6 = 2130771974;
    public static final int attrId10 = 2130771978;
    public static final int attrId5 = 2130771973;
    public static final int attrId7 = 2130771975;
    public static final int attrId2 = 2130771970;
    public static final int attrId8 = 2130771976;
    public static final int attrId11 = 2130771979;
    public static final int attrId4 = 2130771972;
    public static final int attrId9 = 2130771977;
    public static final int attrId1 = 2130771969;

    /**
     * The private constructor stops instantiation, so the class is only a holder for these
     * constants.
     */
    private AttrIds4() {
    }
}
