/*
 * Declares no methods; implementing it only tags a type.
 */
package app.ui;

public interface Identifiable {
}
