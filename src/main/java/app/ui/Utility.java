/*
 * Non-instantiable class: the private constructor blocks new, and it declares no other members.
 */
package app.ui;

public final class Utility {
    private Utility() {
    }
}
