/*
 * An empty interface: implementing it adds a type but no methods.
 */
package app.ui;

public interface Marker12 {}
