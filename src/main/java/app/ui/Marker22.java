/*
 * Empty package-private marker interface with no members.
 */
package app.ui;

interface Marker22 {
}
