/*
 * Holds a single int resource id constant; the private constructor blocks instances.
 */
package app.ui;

public final class ResourceIds23 {
private ResourceIds23() {}

public static final int resourceId = 2131492919;
}
