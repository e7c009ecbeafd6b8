/*
 * Non-instantiable holder for a single compile-time int constant.
 */
package app.ui;

public final class ResourceIds15 {
    private ResourceIds15() { }

    public static final int fastPaymentDetailId = 2131821213;
}
