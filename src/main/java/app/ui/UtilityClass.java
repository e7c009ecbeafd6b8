/*
 * A final, non-instantiable class with a private constructor and no other members.
 */
package app.ui;

public final class UtilityClass {

    private UtilityClass() {}

}
