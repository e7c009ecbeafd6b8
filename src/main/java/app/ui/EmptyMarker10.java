/*
 * Interface with no members, so implementing it adds a type but no behavior.
 */
package app.ui;

interface EmptyMarker10 {
}
