/*
 * Holds one string resource ID as a constant; the private constructor prevents instances.
 */
package app.ui;

public final class StringIds3 {
    public static final int STRING_RES_ID = 2131821213;

    private StringIds3() {
    }
}
