/*
 * Marker interface with a covariant type parameter that adds no members to SuspendHooks.
 */
package app.ui

interface TypedMarker<out Q> : SuspendHooks {
}
