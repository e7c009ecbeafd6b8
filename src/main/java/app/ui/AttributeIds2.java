/*
 * Holds twelve int attribute identifiers as compile-time constants that other code reads; nothing
 * here computes or changes them.
 */
package app.ui;

public final class AttributeIds2 {
    public static final int attrValue01=0x7f040183;
    public static final int attrValue02=0x7f04002f;
    public static final int attrValue03=0x7f040187;
    public static final int attrValue04=0x7f04018c;
    public static final int attrValue05=0x7f040186;
    public static final int attrValue06=0x7f040188;
    public static final int attrValue07=0x7f040182;
    public static final int attrValue08=0x7f04018a;
    public static final int attrValue09=0x7f04043f;
    public static final int attrValue10=0x7f040185;
    public static final int attrValue11=0x7f04018b;
    public static final int attrValue12=0x7f040180;
    /**
     * The private constructor stops instances from being created, so the class only groups static
     * constants.
     */
    private AttributeIds2(){}

}
