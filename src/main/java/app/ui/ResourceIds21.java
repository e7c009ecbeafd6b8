/*
 * Holds twelve integer resource ids as compile-time constants. They are inlined into the code that
 * uses them, so changing a value means recompiling those callers. The private constructor prevents
 * instances.
 */
package app.ui;

public final class ResourceIds21 {
    public final static int resourceId1 = 0x7f08037f;
    public final static int resourceId2 = 0x7f08037c;
    public final static int resourceId3 = 0x7f080382;
    public final static int resourceId4 = 0x7f080389;
    public final static int resourceId5 = 0x7f080381;
    public final static int resourceId6 = 0x7f080383;
    public final static int resourceId7 = 0x7f08037e;
    public final static int resourceId8 = 0x7f080387;
    public final static int resourceId9 = 0x7f08038a;
    public final static int resourceId10 = 0x7f080380;
    public final static int resourceId11 = 0x7f080388;
    public final static int resourceId12 = 0x7f08037d;

    private ResourceIds21() {
    }
}
