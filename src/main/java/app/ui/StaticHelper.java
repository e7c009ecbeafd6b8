/*
 * Final class that cannot be instantiated: a private constructor and no other members.
 */
package app.ui;

public final class StaticHelper {

    private StaticHelper() {
    }

}
