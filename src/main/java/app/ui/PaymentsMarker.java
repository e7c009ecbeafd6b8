/*
 * Declares an empty marker interface in app.ui with no methods.
 */
package app.ui;

public interface PaymentsMarker { }
