/*
 * Gathers eight int constants under descriptive names, with a private constructor so the class is
 * never instantiated.
 */
package app.ui;

// Resource id constants, named after their hexadecimal values.
public final class StyleIdConstants {
    /**
     * The leading 0x7f byte of each value marks an id in the app's own resource package.
     */
    public static final int RESOURCE_7F120133 = 2131886387;

    public static final int RESOURCE_7F12012D = 2131886381;

    public static final int RESOURCE_7F12021D = 2131886621;

    public static final int RESOURCE_7F12021C = 2131886620;

    public static final int RESOURCE_7F12029A = 2131886746;

    public static final int RESOURCE_7F120130 = 2131886384;

    public static final int RESOURCE_7F120135 = 2131886389;

    public static final int RESOURCE_7F12012E = 2131886382;

    private StyleIdConstants() {
    }
}
