/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.ui;

interface Marker15 {
}
