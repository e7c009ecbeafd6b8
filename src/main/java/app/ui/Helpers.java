/*
 * Has no members, and the private constructor stops code outside the class from creating
 * instances.
 */
package app.ui;

public final class Helpers {
    private Helpers() {
    }
}
