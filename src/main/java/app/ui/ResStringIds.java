/*
 * Holds one compile-time int constant, which javac inlines into every class that reads it.
 */
package app.ui;

public final class ResStringIds {
    private ResStringIds() {}

    public static final int STRING_RES_ID = 2131492919;
}
