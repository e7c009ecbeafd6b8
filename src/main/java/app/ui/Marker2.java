/*
 * Declares an empty interface; implementing it adds no methods or state.
 */
package app.ui;

interface Marker2 {}
