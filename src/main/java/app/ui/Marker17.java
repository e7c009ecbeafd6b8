/*
 * Declares an empty package-private interface with no methods or constants.
 */
package app.ui;

interface Marker17 {
}
