/*
 * Public, non-final static defaults: an empty text and a zero amount.
 */
package app.ui;

public class DefaultValues {

    public static String defaultText = "";
    public static double defaultAmount = 0.0d;

}
