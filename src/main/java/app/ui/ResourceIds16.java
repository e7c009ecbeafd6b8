/*
 * Holds two int resource identifiers as public constants; the private constructor stops instances
 * from being created.
 */
package app.ui;

public final class ResourceIds16 {
    public static final int RESOURCE_ID_FIRST = 2131034112;
    public static final int RESOURCE_ID_SECOND = 2131034113;

    private ResourceIds16(){}
}
