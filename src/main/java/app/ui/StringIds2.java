/*
 * Groups four int constants named as resource ids for shared use; the private constructor keeps
 * the class from being instantiated.
 */
package app.ui;

public final class StringIds2 {
    public static final int resourceId1 = 2131100001;
    public static final int resourceId2 = 2131099959;
    public static final int resourceId3 = 2131099997;
    public static final int resourceId4 = 2131099960;

    private StringIds2() {
    }
}
