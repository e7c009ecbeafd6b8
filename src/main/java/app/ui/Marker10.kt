/*
 * Marker interface that adds no members to SuspendHooks.
 */
package app.ui

interface Marker10 : SuspendHooks
