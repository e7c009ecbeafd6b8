/*
 * Holds a single int resource id constant; the private constructor prevents instances.
 */
package app.ui;

public final class ResourceIds3 {
    public static final int resourceId = 2131821213;

    private ResourceIds3() {
    }
}
