/*
 * Declares an interface with no members. Implementing it adds a type to a class and nothing else.
 */
package app.ui;

public interface StatementMarker {
}
