/*
 * Declares an interface with no members that types can implement as a marker.
 */
package app.ui

interface Marker7
