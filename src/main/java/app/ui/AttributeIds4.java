/*
 * Holds two attribute resource IDs as constants; the private constructor prevents instances.
 */
package app.ui;

public final class AttributeIds4 {
    public static final int ATTR_FIRST = 2130771999;
    public static final int ATTR_SECOND = 2130772000;

    private AttributeIds4() {
    }
}
