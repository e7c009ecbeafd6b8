/*
 * Two integer resource identifiers kept as constants; the class cannot be instantiated.
 */
package app.ui;

public final class ResourceIds7 {
    public static final int idFirst = 2131034112;
    public static final int idSecond = 2131034113;

    private ResourceIds7() {
    }
}
