/*
 * Declares an empty package-private class with no members or behaviour.
 */
package app.ui;

class EmptyMarker2 {
}
