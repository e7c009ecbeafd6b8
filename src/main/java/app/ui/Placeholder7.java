/*
 * A class whose only method, touch, does nothing.
 */
package app.ui;

public class Placeholder7 {


    public static void touch() {

    }
}
