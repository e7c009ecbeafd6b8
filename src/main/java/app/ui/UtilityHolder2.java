/*
 * Empty final class whose private constructor prevents instantiation from outside.
 */
package app.ui;

final class UtilityHolder2 {
    private UtilityHolder2() {
    }
}
