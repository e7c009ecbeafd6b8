/*
 * Empty interface with no methods; implementing it only adds a type that instanceof checks can
 * test.
 */
package app.ui;

public interface Tagged2 {
}
