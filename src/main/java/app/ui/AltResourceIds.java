/*
 * Holds two int ID constants; the private constructor blocks instantiation.
 */
package app.ui;

public final class AltResourceIds {

    private AltResourceIds() {
    }

    public static final int resourceId112 = 2131034112;
    public static final int resourceId113 = 2131034113;
}
